/*
 * Lists channel items through a CompetitionAdapter wrapped in an AdWrapperAdapter, separated by
 * dark gray vertical dividers.
 */
package app.fragments;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;

import app.list.AdWrapperAdapter;
import app.list.CompetitionAdapter;
import app.repository.ChannelRepository;

public class DividedListFragment extends BaseListFragment<AdWrapperAdapter<CompetitionAdapter>> {

    @Override
    public void loadData(CountCallback callback) {
        ChannelRepository.getInstance().loadList(null, channelItems -> {
            // Items go to the wrapped adapter, and the count reported is the size of the channel
            // list rather than the wrapper's item count.
            getAdapter().getWrappedAdapter().setCompetitions(channelItems);
            callback.onCountLoaded(channelItems.size());
        });
    }

    @Override
    public AdWrapperAdapter<CompetitionAdapter> createAdapter() {
        return new AdWrapperAdapter<>(new CompetitionAdapter());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public DividerItemDecoration createItemDecoration() {
        // Returned to the base onCreateView, which adds it to the RecyclerView only when it is not
        // null.
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(new ColorDrawable(Color.DKGRAY));

        return divider;
    }
}
