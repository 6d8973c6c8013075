/*
 * Lists circuits and scrolls to the entry chosen by RaceCircuitPagerFragment.findLatestIndex. The
 * scroll is attempted both when new data arrives and when the adapter is attached, because either
 * can come first.
 */
package app.list;

import app.fragments.RaceCircuitPagerFragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnovo.forma1.R;

import hu.quarevo.boxutca.api_23.model.Circuit;

import java.util.ArrayList;
import java.util.List;

public class CompetitionAdapter extends RecyclerView.Adapter<CompetitionViewHolder> {
    public List<Circuit> competitions = new ArrayList();
    /**
     * This is held only between attach and detach; it stays null otherwise.
     */
    public RecyclerView recyclerView;

    public void setCompetitions(List<Circuit> list) {
        // The list reference is stored as given, without a copy.
        this.competitions = list;
        notifyDataSetChanged();
        scrollToLatest();
    }

    @Override
    public void onBindViewHolder(CompetitionViewHolder competitionViewHolder, int position) {
        competitionViewHolder.bind(this.competitions.get(position));
    }

    @Override
    public int getItemCount() {
        return this.competitions.size();
    }

    @Override
    public CompetitionViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new CompetitionViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_competition, viewGroup, false));
    }

    public final void scrollToLatest() {
        // Before attachment there is nothing to scroll; onAttachedToRecyclerView calls this again.
        if (recyclerView == null) {
            return;
        }
        // The attached RecyclerView must use a LinearLayoutManager or a subclass, otherwise this
        // cast throws.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (linearLayoutManager != null && !this.competitions.isEmpty()) {
            // The scroll target is one past the index returned: if it returns 4, the list scrolls
            // to position 5.
            linearLayoutManager.scrollToPosition(RaceCircuitPagerFragment.findLatestIndex(this.competitions) + 1);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        scrollToLatest();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }
}
