/*
 * Shows search results for one of three request kinds. A category wins over a tag, and a tag wins
 * over the free-text query. newInstance writes the arguments and onCreate copies them into fields,
 * then onCreateView adds a SearchHeaderView above the list. loadData launches the matching
 * request, and each of the three result handlers passes the Page to applyResults. applyResults
 * replaces the adapter items, caches videos and articles, and returns the count that goes to
 * countReceiver.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnovo.forma1.R;

import app.model.Article;
import app.model.Publication;
import app.model.PublicationMapper;
import app.model.Video;

import app.views.SearchHeaderView;

import api.requests.GetCategoryItemsTask;
import api.requests.SearchByTagRequest;
import api.requests.SearchRequest;

import config.Environment;
import app.catalog.Page;
import app.list.PublicationAdapter;
import app.repository.ArticleRepository;
import app.repository.VideoRepository;
import app.utils.CoroutineUtils;

import kotlin.coroutines.Continuation;

import java.util.List;

public class SearchResultsFragment extends BaseListFragment<PublicationAdapter> {

    public String query;
    public String tag;
    public String category;

    public SearchHeaderView searchHeader;

    public static SearchResultsFragment newInstance(String query, String tag, String category) {
        Bundle arguments = new Bundle();
        arguments.putString("query", query);
        
        // Absent keys read back as null in onCreate, and null is what rules a kind out when
        // loadData chooses its request.
        if (tag != null) {
            arguments.putString("tag", tag);
        }
        if (category != null) {
            arguments.putString("category", category);
        }

        SearchResultsFragment fragment = new SearchResultsFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Requires arguments set by newInstance; without them getArguments() returns null and this
        // line throws.
        query = getArguments().getString("query");
        tag = getArguments().getString("tag");
        category = getArguments().getString("category");

        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        searchHeader = new SearchHeaderView(inflater.getContext());
        ((RelativeLayout) rootView.findViewById(R.id.header_container)).addView(searchHeader);
        // The second argument is true for a tag or category search and false for plain text.
        searchHeader.bind(query, tag != null || category != null);

        return rootView;
    }

    @Override
    public void loadData(CountCallback countReceiver) {
        // Example: newInstance("foo", "bar", "baz") starts the category request only, so the query
        // and tag are not used.
        if (category != null) {
            try {
                // A failed request hands null on to applyResults. The catch covers only exceptions
                // thrown while starting the call.
                CoroutineUtils.launch(this::fetchByCategory, result -> onCategoryLoaded(countReceiver, result), throwable -> null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (tag != null) {
            try {
                // Reached only when category is null. Failures and exceptions are handled as in
                // the category branch.
                CoroutineUtils.launch(this::fetchByTag, result -> onTagLoaded(countReceiver, result), throwable -> null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                // Runs when both category and tag are null, so a null query is still sent here.
                CoroutineUtils.launch(this::fetchByQuery, result -> onQueryLoaded(countReceiver, result), throwable -> null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private Object fetchByCategory(Continuation continuation) {
        // Passes only the category; the three arguments that follow it are null.
        return GetCategoryItemsTask.fetch(category, null, null, null, continuation);
    }

    private void onCategoryLoaded(CountCallback countReceiver, Object response) {
        // The three result handlers are identical: each casts the response to Page and reports the
        // count from applyResults.
        countReceiver.onCountLoaded(applyResults((Page) response));
    }

    private Object fetchByTag(Continuation continuation) {
        // Index 0 requests the first page of tagged items.
        return SearchByTagRequest.execute(Environment.instance.application(), tag, 0, continuation);
    }

    private void onTagLoaded(CountCallback countReceiver, Object response) {
        countReceiver.onCountLoaded(applyResults((Page) response));
    }

    private Object fetchByQuery(Continuation continuation) {
        // Sends the query for page 0, with the two arguments after it left null.
        return SearchRequest.execute(Environment.instance.application(), query, 0, null, null, continuation);
    }

    private void onQueryLoaded(CountCallback countReceiver, Object response) {
        countReceiver.onCountLoaded(applyResults((Page) response));
    }

    /**
     * A null response returns the adapter's current count. For example, a list still showing 8
     * items reports 8.
     */
    public final Integer applyResults(Page response) {
        // A failed request (null) leaves the list as it was.
        if (response == null) {
            return getAdapter().getItemCount();
        }
        final List<Publication> items = PublicationMapper.map(response.getContents());
        
        // Replaces the adapter's contents rather than appending to them.
        getAdapter().setItems(items);

        for (Publication publication : items) {
            // Null entries are skipped for caching but stay in items, so they are still counted in
            // the returned size.
            if (publication != null) {
                switch (publication.getType()) {
                    case VIDEO:
                        VideoRepository.getInstance().put((Video) publication);
                        break;
                    case ARTICLE:
                        ArticleRepository.getInstance().put((Article) publication);
                        break;
                }
            }
        }

        return items.size();
    }

    @Override
    public PublicationAdapter createAdapter() {

        // A bare PublicationAdapter with no ad wrapper, so getAdapter() is used directly above.
        return new PublicationAdapter(this);
    }
}
