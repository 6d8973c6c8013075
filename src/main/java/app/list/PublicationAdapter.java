/*
 * Adapter that lists publications. Every holder it creates gets the adapter's share filter, which
 * decides whether a row shows a share icon; by default the icon appears only on videos. Bookmark
 * observation starts when a row enters the window and stops when it leaves, so only visible rows
 * follow bookmark state.
 */
package app.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.belnovo.forma1.R;

import app.model.Publication;

import java.util.ArrayList;
import java.util.List;

public class PublicationAdapter extends RecyclerView.Adapter<PublicationViewHolder> {
    public final LifecycleOwner lifecycleOwner;

    /**
     * Used by the one-argument constructor; passing a holder built from NONE hides the share icon
     * on every row.
     */
    public PublicationViewHolder.ShareFilterHolder shareFilter = new PublicationViewHolder.ShareFilterHolder(PublicationViewHolder.IS_VIDEO);

    public List<?extends Publication> items = new ArrayList<>();

    public PublicationAdapter(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public PublicationAdapter(LifecycleOwner lifecycleOwner, PublicationViewHolder.ShareFilterHolder shareFilter) {
        this.lifecycleOwner = lifecycleOwner;
        this.shareFilter = shareFilter;
    }

    public void setItems(List<?extends Publication> items) {
        // The list is stored without copying, and all rows are redrawn.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(PublicationViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public PublicationViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_publication, viewGroup, false);
        // The filter is read when a holder is created, so later changes to this field do not reach
        // holders made before the change.
        return new PublicationViewHolder(view, shareFilter);
    }

    @Override
    public void onViewAttachedToWindow(PublicationViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // RecyclerView binds a holder before attaching its view, so the bound publication is set
        // when observation begins.
        holder.startObserving(lifecycleOwner);
    }

    @Override
    public void onViewDetachedFromWindow(PublicationViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.stopObserving(lifecycleOwner);
    }


}
