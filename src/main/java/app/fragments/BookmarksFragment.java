package app.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnovo.forma1.R;

import app.model.Bookmark;
import app.model.Publication;

import app.core.AppUtils;
import app.list.AdWrapperAdapter;
import app.list.PublicationAdapter;
import app.list.PublicationViewHolder;
import app.repository.BookmarkManager;

import java.util.ArrayList;
import java.util.List;

/**
 * List of bookmarked publications, with a footer button that deletes all bookmarks after
 * confirmation.
 */
public class BookmarksFragment extends BaseListFragment<AdWrapperAdapter<PublicationAdapter>> {

    @Override
    public void loadData(CountCallback countReceiver) {

        // Observed with the view's lifecycle, so observers of a destroyed view go with it. Every
        // emission replaces the list and reports the count again.
        BookmarkManager.getInstance().getBookmarks().observe(getViewLifecycleOwner(), bookmarks -> onBookmarksLoaded(countReceiver, bookmarks));
    }

    private void onDeleteClicked(View view) {
        showDeleteConfirmation();
    }

    public final void addDeleteButton(View view) {
        ViewGroup container = view.findViewById(R.id.footer_container);

        Button button = (Button) LayoutInflater.from(getContext()).inflate(R.layout.button_delete_bookmarks, container, false);
        button.setOnClickListener(this::onDeleteClicked);

        // The footer starts hidden and is shown only when the list has items.
        container.setVisibility(View.GONE);
        container.addView(button);
    }

    public final void showDeleteConfirmation() {
        // A null listener on the negative button just dismisses the dialog.
        new AlertDialog.Builder(requireContext())
                .setMessage("Biztos benne?")
                .setTitle("Összes könyvjelző törlése")
                .setPositiveButton("Igen", (dialog, which) -> onDeleteConfirmed(dialog, which))
                .setNegativeButton("Nem", null)
                .show();
    }

    /**
     * Both parameters are unused. Nothing here refreshes the list; it changes only when
     * getBookmarks emits again.
     */
    public static void onDeleteConfirmed(DialogInterface dialogInterface, int which) {

        BookmarkManager.getInstance().clearAllAsync();
    }

    @Override
    public AdWrapperAdapter<PublicationAdapter> createAdapter() {

        return new AdWrapperAdapter<>(new PublicationAdapter(this, new PublicationViewHolder.ShareFilterHolder(PublicationViewHolder.NONE)));
    }

    /**
     * Callback that is invoked once bookmarks get fetched from the {@link BookmarkManager}
     *
     * @param countReceiver {@link CountCallback} triggered once the fetch finishes
     * @param bookmarks newly fetched list of bookmarks to map and display
     */
    private void onBookmarksLoaded(CountCallback countReceiver, List<Bookmark> bookmarks) {

        getAdapter().getWrappedAdapter().setItems(convertBookmarks(bookmarks));
        // Runs after setItems because it reads the wrapped adapter's item count.
        updateFooterVisibility();
        
        countReceiver.onCountLoaded(bookmarks.size());
    }

    /**
     * Map the newly loaded list from {@link BookmarkManager} to the viewable models using {@link Bookmark#getPublication()}
     *
     * @param bookmarks list to map
     * @return list containing the converted {@link Publication} objects.
     */
    public final ArrayList<Publication> convertBookmarks(List<Bookmark> bookmarks) {

        // Maps one publication per bookmark, so the result has the same size as the input.
        return AppUtils.mapToList(bookmarks, Bookmark::getPublication);
    }

    @Override
    public String getEmptyMessage() {
        return getString(R.string.saved_content_empty_text);
    }

    public final void updateFooterVisibility() {

        // getView() is null before onCreateView returns and after the view is destroyed. In those
        // cases nothing happens.
        if (getView() != null) {
            getView().findViewById(R.id.footer_container).setVisibility(getAdapter().getWrappedAdapter().getItemCount() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        // The base layout must contain footer_container, because addDeleteButton looks it up.
        addDeleteButton(rootView);
        updateFooterVisibility();
        
        return rootView;
    }
}
