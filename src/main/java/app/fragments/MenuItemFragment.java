/*
 * Lists the publications of one menu item. newInstance stores the identifier under "menuItemId",
 * and loadData reads it and launches a coroutine that fetches page 0 through PaginatedItemsQuery.
 * onMenuItemLoaded maps the page into the adapter, caches each video and article in its
 * repository, and reports a count. With no arguments or an empty identifier, nothing is launched
 * and countReceiver is never called.
 */
package app.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;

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

import kotlin.coroutines.Continuation;

import java.util.List;

public class MenuItemFragment extends BaseListFragment<AdWrapperAdapter<PublicationAdapter>> {

    public static MenuItemFragment newInstance(String identifier) {
        Bundle arguments = new Bundle();
        arguments.putString("menuItemId", identifier);

        MenuItemFragment fragment = new MenuItemFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void loadData(CountCallback countReceiver) {
        if (getArguments() != null) {
            String identifier = getArguments().getString("menuItemId");

            if (AppUtils.isNotEmpty(identifier)) {
                try {
                    // A failed fetch hands null on, and the list keeps what it showed.
                    CoroutineUtils.launch(continuation -> fetchMenuItem(identifier, continuation), result -> onMenuItemLoaded(countReceiver, result), throwable -> null);
                } catch (Exception e) {
                    // Only exceptions thrown while starting the launch reach this catch; failures
                    // of the fetch itself arrive as a null result.
                    e.printStackTrace();
                }
            }
        }
    }

    public static Object fetchMenuItem(String identifier, Continuation continuation) {
        // Fetches only the first page, index 0. The continuation is passed through to the Kotlin
        // suspend call, whose raw Object result is returned unchanged.
        return PaginatedItemsQuery.fetchPage(identifier, 0, continuation);
    }

    private void onMenuItemLoaded(CountCallback countReceiver, Object response) {
        if (response == null) {
            // On failure the current item count is reported. For example, a list still showing 12
            // items reports 12.
            countReceiver.onCountLoaded(getAdapter().getWrappedAdapter().getItemCount());
            return;
        }
        // Reached only with a non-null response, which is cast to Page before its contents are
        // mapped.
        @NonNull List<Publication> items = PublicationMapper.map(((Page) response).getContents());
        getAdapter().getWrappedAdapter().setItems(items);

        for (Publication item : items) {
            // Unlike SearchResultsFragment, items are not null-checked before getType(). Types
            // other than VIDEO and ARTICLE are shown but not cached.
            switch (item.getType()) {
                case VIDEO:
                    VideoRepository.getInstance().put((Video) item);
                    break;
                case ARTICLE:
                    ArticleRepository.getInstance().put((Article) item);
                    break;
            }
        }

        countReceiver.onCountLoaded(items.size());
    }

    @Override
    public AdWrapperAdapter<PublicationAdapter> createAdapter() {

        // The PublicationAdapter is wrapped for ads, so other code reaches it through
        // getWrappedAdapter().
        return new AdWrapperAdapter<>(new PublicationAdapter(this));
    }
}
