/*
 * Shows one publication row: title, lead, a thumbnail loaded by Glide, a play icon on videos, an
 * optional share icon and a bookmark icon. bind must come before startObserving, because
 * observation looks up the bookmark toggle by the bound publication's id; the adapter keeps this
 * order through attach and detach. Bookmark state reaches bookmarkObserver from the toggle and
 * sets the icon, and a bookmark click flips the toggle. The share filter given at construction
 * decides per item whether the share icon appears.
 */
package app.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.belnovo.boxutca.utils.Navigation;
import com.belnovo.forma1.R;

import com.bumptech.glide.Glide;

import app.core.AppUtils;
import app.glide.ImageLoadOptions;
import app.model.Publication;
import app.repository.BookmarkManager;
import app.util.Transformer;

public class PublicationViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnailView;
    public ImageView playIconView;
    public TextView titleView;
    public TextView leadView;
    public ImageView bookmarkView;
    public ImageView shareView;

    public ShareFilterHolder shareFilter;

    public Publication publication;

    /**
     * Set only in startObserving; bookmark clicks and stopObserving both use the toggle stored
     * here.
     */
    public BookmarkManager.BookmarkToggle bookmarkToggle;
    /**
     * Held in a field so that stopObserving removes the same instance that startObserving
     * registered.
     */
    public Observer<? super Boolean> bookmarkObserver = isBookmarked -> updateBookmarkIcon(isBookmarked);

    // Decides for each item whether the share icon is shown.
    public static class ShareFilterHolder {
        public final Transformer<Publication, Boolean> predicate;

        public ShareFilterHolder(Transformer<Publication, Boolean> predicate) {
            this.predicate = predicate;
        }
    }

    /**
     * True only for items whose type is VIDEO; the adapter uses it as its default filter.
     */
    public static final Transformer<Publication, Boolean> IS_VIDEO = item -> item.getType() == Publication.Type.VIDEO;

    /**
     * False for every item, so a list using it never shows a share icon.
     */
    public static final Transformer<Publication, Boolean> NONE = item -> false;

    public PublicationViewHolder(View itemView, PublicationViewHolder.ShareFilterHolder shareFilter) {
        super(itemView);
        this.shareFilter = shareFilter;

        thumbnailView = itemView.findViewById(R.id.iv_thumbnail);
        playIconView = itemView.findViewById(R.id.iv_play_icon);
        titleView = itemView.findViewById(R.id.tv_title);
        leadView = itemView.findViewById(R.id.tv_lead);
        bookmarkView = itemView.findViewById(R.id.iv_bookmark);
        shareView = itemView.findViewById(R.id.iv_share);
    }

    public void bind(Publication item) {
        publication = item;

        titleView.setText(item.title);
        leadView.setText(item.lead);

        Glide.with(itemView)
                .load(item.thumbnailUrl)
                .transition(ImageLoadOptions.defaultTransition())
                .into(thumbnailView);

        playIconView.setVisibility(item.getType() == Publication.Type.VIDEO ? View.VISIBLE : View.GONE);

        // Set again on each bind, so a recycled row opens the item it now shows and not an earlier
        // one.
        itemView.setOnClickListener(v -> openPublication(item, v));

        bookmarkView.setOnClickListener(this::onBookmarkClick);


        // Checked again on each bind, so a recycled row follows the new item's filter result.
        boolean displayShareIcon = shareFilter.predicate.apply(item);
        shareView.setVisibility(displayShareIcon ? View.VISIBLE : View.GONE);

        // No listener is set while the icon is hidden; a listener from an earlier item stays, but
        // the view is GONE.
        if (displayShareIcon) {
            shareView.setOnClickListener(v -> onShareClick(item, v));
        }
    }

    public void startObserving(LifecycleOwner lifecycleOwner) {
        // Uses the id of the publication from the last bind, which is why bind must run first.
        bookmarkToggle = BookmarkManager.getInstance().getToggle(publication.id, BookmarkManager.BookmarkToggle.class);
        bookmarkToggle.observe(lifecycleOwner, bookmarkObserver);
    }

    public void stopObserving(LifecycleOwner lifecycleOwner) {
        // Removes the exact observer instance added in startObserving.
        bookmarkToggle.removeObserver(lifecycleOwner, bookmarkObserver);
    }

    static void openPublication(Publication item, View view) {
        Navigation.getInstance().dispatch(item);
    }

    private void onBookmarkClick(View view) {
        bookmarkToggle.toggle();
    }

    private void onShareClick(Publication item, View view) {
        AppUtils.shareText(itemView.getContext(), item.url);
    }

    private void updateBookmarkIcon(Boolean isFavourite) {
        // True shows the bookmark_on icon and false the bookmark_off icon.
        bookmarkView.setImageResource(isFavourite ?
                R.drawable.ic_bookmark_on_ :
                R.drawable.ic_bookmark_off_);
    }
}
