/*
 * Puts one ad row in front of another adapter's items. Positions, view types, binding and attach
 * callbacks are forwarded to the wrapped adapter with the index shifted down by one, and the ad
 * row is handled here.
 */
package app.list;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnovo.boxutca.view.AdView;

public class AdWrapperAdapter<T extends RecyclerView.Adapter> extends RecyclerView.Adapter {
    /**
     * Only a full data-set change from the wrapped adapter is forwarded, as a full refresh of this
     * adapter.
     */
    public RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            AdWrapperAdapter.this.notifyDataSetChanged();
        }
    };
    public final T wrappedAdapter;

    public T getWrappedAdapter() {
        return this.wrappedAdapter;
    }

    public AdWrapperAdapter(T adapter) {
        this.wrappedAdapter = adapter;
        // The wrapped adapter's notifications reach this adapter only through this registration.
        adapter.registerAdapterDataObserver(this.dataObserver);
    }

    @Override
    public int getItemCount() {
        // The ad row adds one: for example, 5 wrapped items give 6 rows, and row 3 maps to wrapped
        // item 2.
        return this.wrappedAdapter.getItemCount() + 1;
    }

    // Position 0 holds the ad; the wrapped items follow shifted by one
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            // This view type is reserved for the ad; if the wrapped adapter used the same value,
            // onCreateViewHolder would build ad rows for its items.
            return -34567;
        }
        return this.wrappedAdapter.getItemViewType(position - 1);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.wrappedAdapter.onAttachedToRecyclerView(recyclerView);
        // In a grid, the ad row spans 2 columns and every other row spans 1.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (position == 0) {
                        return 2;
                    }
                    return 1;
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (position == 0) {
            // The ad row needs no binding, because its holder requests the ad when it is created.
            return;
        }
        this.wrappedAdapter.onBindViewHolder(viewHolder, position - 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == -34567) {
            return new AdViewHolder(new AdView(viewGroup.getContext()));
        }
        return this.wrappedAdapter.onCreateViewHolder(viewGroup, viewType);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.wrappedAdapter.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        super.onViewAttachedToWindow(viewHolder);
        // Ad holders are not forwarded, since the wrapped adapter did not create them.
        if (viewHolder instanceof AdViewHolder) {
            return;
        }
        this.wrappedAdapter.onViewAttachedToWindow(viewHolder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        super.onViewDetachedFromWindow(viewHolder);
        if (viewHolder instanceof AdViewHolder) {
            return;
        }
        this.wrappedAdapter.onViewDetachedFromWindow(viewHolder);
    }
}
