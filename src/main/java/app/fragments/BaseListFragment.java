/*
 * Base for list screens built on a RecyclerView with swipe-to-refresh, a progress bar and an
 * empty-state label. onCreate makes the adapter and marks the list as loading. onCreateView binds
 * the views and calls loadData with finishLoading, while a swipe calls onRefresh, which calls
 * loadData with finishRefresh. Subclasses implement loadData and createAdapter and report the item
 * count through CountCallback; a count of zero shows the empty label. Subclasses can also override
 * the layout manager, divider, empty message and layout.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnovo.forma1.R;

public abstract class BaseListFragment<T_Adapter extends RecyclerView.Adapter> extends Fragment {

    public TextView emptyView;
    public ProgressBar progressBar;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    public T_Adapter adapter;
    /**
     * Set true in onCreate before any view exists; onCreateView reads it to give the new progress
     * bar its first visibility.
     */
    public boolean loading;

    private void finishLoading(int count) {
        setLoading(false);
        // Any count other than 0 hides the empty label; 0 shows it.
        emptyView.setVisibility((count != 0) ? View.GONE : View.VISIBLE);
    }

    private void finishRefresh(int count) {
        swipeRefresh.setRefreshing(false);
        emptyView.setVisibility((count != 0) ? View.GONE : View.VISIBLE);
    }

    public final void setLoading(boolean loading) {
        this.loading = loading;
        // setLoading first runs from onCreate, before onCreateView has bound the progress bar, so
        // the bar may still be null here.
        if (progressBar != null) {
            progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }


    public abstract void loadData(CountCallback callback);

    public abstract T_Adapter createAdapter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance and reused each time the view is rebuilt.
        adapter = createAdapter();
        setLoading(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(getLayoutRes(), container, false);
        recyclerView = layout.findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(createLayoutManager());

        DividerItemDecoration itemDecoration = createItemDecoration();
        if (itemDecoration != null) {
            recyclerView.addItemDecoration(itemDecoration);
        }
        recyclerView.setAdapter(adapter);

        swipeRefresh = layout.findViewById(R.id.swipe_refresh_container);
        swipeRefresh.setOnRefreshListener(this::onRefresh);
        progressBar = layout.findViewById(R.id.progress_bar);
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        emptyView = layout.findViewById(R.id.tv_empty_content_label);
        emptyView.setText(getEmptyMessage());
        // Hidden until loadData reports its first count.
        emptyView.setVisibility(View.GONE);
        loadData(this::finishLoading);
        return layout;
    }

    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    public DividerItemDecoration createItemDecoration() {
        return null;
    }

    public String getEmptyMessage() {
        return getString(R.string.no_content);
    }

    /**
     * The layout must contain rv_list, swipe_refresh_container, progress_bar and
     * tv_empty_content_label, because onCreateView uses each lookup without a null check.
     */
    public int getLayoutRes() {
        return R.layout.fragment_abstract_list;
    }

    public T_Adapter getAdapter() {
        return adapter;
    }

    public final void onRefresh() {
        loadData(this::finishRefresh);
    }

    public interface CountCallback {

        void onCountLoaded(int count);
    }
}
