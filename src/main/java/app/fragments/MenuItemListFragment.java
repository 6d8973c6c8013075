/*
 * Lists the publications of one menu item. loadData fetches the first page for the item id taken
 * from the arguments. handleResponse maps the page contents to publications, puts them into the
 * wrapped PublicationAdapter, caches each video and article in its repository, and reports the
 * count. Nothing is fetched when there are no arguments or the id is empty.
 */
package app.fragments;

import android.os.Bundle;

import app.catalog.Page;
import app.core.AppUtils;
import app.list.AdWrapperAdapter;
import app.list.PublicationAdapter;
import app.pagination.PaginatedItemsQuery;
import app.repository.ArticleRepository;
import app.repository.VideoRepository;
import app.utils.CoroutineUtils;

import app.model.Article;
import app.model.Publication;
import app.model.PublicationMapper;
import app.model.Video;

import java.util.List;

import kotlin.coroutines.Continuation;

public class MenuItemListFragment extends BaseListFragment<AdWrapperAdapter<PublicationAdapter>> {

    public static MenuItemListFragment newInstance(String itemId) {
        Bundle args = new Bundle();
        args.putString("menuItemId", itemId);

        MenuItemListFragment fragment = new MenuItemListFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void loadData(CountCallback callback) {
        if (getArguments() == null) {
            return;
        }

        String itemId = getArguments().getString("menuItemId");
        if (!AppUtils.isNotEmpty(itemId)) {
            return;
        }

        try {
            // fetchItems supplies the work, handleResponse receives its result, and ignoreError
            // receives a failure.
            CoroutineUtils.launch(
                    callback1 -> fetchItems(itemId, callback1),
                    object -> handleResponse(callback, object),
                    ex -> ignoreError(ex));
        } catch (Exception ex) {
            // An exception thrown by launch itself is printed and otherwise dropped.
            ex.printStackTrace();
        }
    }

    @Override
    public AdWrapperAdapter<PublicationAdapter> createAdapter() {
        return new AdWrapperAdapter<>(new PublicationAdapter(this));
    }

    public static Object fetchItems(String itemId, Continuation callback) {
        // Requests page 0 only, and passes the continuation through to fetchPage.
        return PaginatedItemsQuery.fetchPage(itemId, 0, callback);
    }

    /**
     * A failed request hands null on to handleResponse.
     */
    public static Object ignoreError(Throwable error) {
        return null;
    }

    /**
     * The response is cast to Page; any other type throws ClassCastException. On a failed request
     * (null) the list keeps what it showed and its count is reported.
     */
    private void handleResponse(CountCallback callback, Object response) {
        if (response == null) {
            callback.onCountLoaded(getAdapter().getWrappedAdapter().getItemCount());
            return;
        }
        Page page = (Page) response;
        List<Publication> items = PublicationMapper.map(page.getContents());

        // The shown list is replaced before caching, so any null entry reaches the adapter but is
        // skipped by the loop below.
        getAdapter().getWrappedAdapter().setItems(items);
        for (Publication item : items) {
            if (item == null) {
                continue;
            }
            // The type decides the cast: VIDEO items are stored as Video and ARTICLE items as
            // Article, and other types are only shown.
            switch (item.getType()) {
                case VIDEO:
                    VideoRepository.getInstance().put((Video) item);
                    break;
                case ARTICLE:
                    ArticleRepository.getInstance().put((Article) item);
                    break;
                default:
                    break;
            }
        }
        callback.onCountLoaded(items.size());
    }
}
