/*
 * Shows teams or drivers in a two-column grid, choosing the repository from the competitor type
 * passed to newInstance. The type travels in the arguments as its enum name. onCreate turns it
 * back into a repository, and loadData hands the loaded list to the adapter and reports its size.
 */
package app.fragments;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.list.CompetitorAdapter;
import app.repository.CachedRepository;
import app.repository.DriverRepository;
import app.repository.TeamRepository;

import java.util.List;

public class CompetitorListFragment extends BaseListFragment<CompetitorAdapter> {

    public CachedRepository dataSource;

    public static CompetitorListFragment newInstance(CompetitorType competitorType) {
        Bundle args = new Bundle();
        // Stored by name so that CompetitorType.valueOf in onCreate can recover it after the
        // fragment is recreated.
        args.putString("competitorType", competitorType.name());

        CompetitorListFragment fragment = new CompetitorListFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void loadData(CountCallback callback) {
        // The query argument is null, and the loaded list is passed on as a raw List.
        dataSource.loadList(null, competitors -> applyItems(callback, (List) competitors));
    }

    @Override
    public CompetitorAdapter createAdapter() {
        return new CompetitorAdapter();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(getContext(), 2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        CompetitorType type = CompetitorType.valueOf(getArguments().getString("competitorType"));
        switch (type) {
            case TEAM:
                dataSource = TeamRepository.getInstance();
                break;
            case DRIVER:
                dataSource = DriverRepository.getInstance();
                break;
            default:
                break;
        }
        // dataSource is set before the base onCreate runs and before onCreateView calls loadData,
        // which reads it.
        super.onCreate(savedInstanceState);
    }

    private void applyItems(CountCallback callback, List competitors) {
        getAdapter().setCompetitors(competitors);
        callback.onCountLoaded(competitors.size());
    }

    public enum CompetitorType {
        TEAM, DRIVER
    }
}
