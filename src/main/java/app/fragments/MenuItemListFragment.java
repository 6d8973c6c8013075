package app.fragments;

import android.os.Bundle;

import app.catalog.Page;
import app.content.ArticleItem;
import app.content.ContentItem;
import app.content.ItemMapper;
import app.content.VideoItem;
import app.core.AppUtils;
import app.list.AdWrapperAdapter;
import app.list.PublicationAdapter;
import app.pagination.PaginatedItemsQuery;
import app.repository.ArticleRepository;
import app.repository.VideoRepository;
import app.utils.RequestHelper;

import java.util.List;

import wg.d_2;

/**
 * Lists the contents of one menu item, identified by the "menuItemId" argument.
 */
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
        // Without arguments or an id nothing is requested and the callback is never called, so the
        // loading state stays.
        if (getArguments() == null) {
            return;
        }

        String itemId = getArguments().getString("menuItemId");
        if (!AppUtils.isNotEmpty(itemId)) {
            return;
        }

        // Exceptions thrown while setting up the request are only logged.
        try {
            RequestHelper.request(
                    callback1 -> fetchItems(itemId, callback1),
                    object -> handleResponse(callback, object),
                    ex -> ignoreError(ex));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public AdWrapperAdapter<PublicationAdapter> createAdapter() {
        return new AdWrapperAdapter<>(new PublicationAdapter(this));
    }

    /**
     * Fetches only page 0.
     */
    public static Object fetchItems(String itemId, d_2 callback) {
        return PaginatedItemsQuery.fetchPage(itemId, 0, callback);
    }

    /**
     * Request failures are dropped and the count callback is not called.
     */
    public static Object ignoreError(Throwable error) {
        return null;
    }

    /**
     * The response is cast to Page; any other type throws ClassCastException.
     */
    private void handleResponse(CountCallback callback, Object response) {
        Page page = (Page) response;
        List<ContentItem> items = ItemMapper.map(page.getContents());

        ((PublicationAdapter) getAdapter().getWrappedAdapter()).setItems(items);
        // Null entries are skipped here but still counted in the size reported below.
        for (ContentItem item : items) {
            if (item == null) {
                continue;
            }
            // Video and article items are also put into their repositories; other types are only
            // listed.
            switch (item.getType()) {
                case VIDEO:
                    VideoRepository.getInstance().put((VideoItem) item);
                    break;
                case ARTICLE:
                    ArticleRepository.getInstance().put((ArticleItem) item);
                    break;
                default:
                    break;
            }
        }
        callback.onCountLoaded(items.size());
    }
}
