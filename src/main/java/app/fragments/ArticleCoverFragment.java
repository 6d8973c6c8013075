/*
 * Shows one article's web page in the inherited WebView. newInstance stores the article id in the
 * arguments, and onViewCreated reads it back and asks ArticleRepository to load the article.
 * onArticleLoaded then sets pageUrl, loads the plain page, logs a screen view and starts observing
 * the article's bookmark toggle. Each value the toggle emits reloads the page through loadPage,
 * with a bookmarks query added when true. articleSubscription is assigned only in onArticleLoaded,
 * which onBookmark relies on when it flips the toggle.
 */
package app.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.core.AnalyticsTracker;
import app.model.Article;
import app.repository.ArticleRepository;
import app.repository.BookmarkManager;

public class ArticleCoverFragment extends WebViewFragment {

    public String articleId;
    public BookmarkManager.BookmarkToggle articleSubscription;

    public static ArticleCoverFragment newInstance(Article article) {
        Bundle args = new Bundle();
        args.putString("articleId", article.id);

        ArticleCoverFragment fragment = new ArticleCoverFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public String getAdUnit() {
        return "cover";
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The key must match the one written in newInstance; arguments exist only when the
        // fragment was built through newInstance.
        articleId = getArguments().getString("articleId");

        ArticleRepository.getInstance().load(articleId, this::onArticleLoaded);
    }

    @Override
    public void onBookmark() {
        super.onBookmark();

        articleSubscription.toggle();
    }

    private void onArticleLoaded(Article articleModel) {
        pageUrl = articleModel.url;

        // The page first loads without the bookmarks suffix; the observer registered below reloads
        // it whenever the toggle reports a state.
        loadPage(false);

        AnalyticsTracker.trackScreenView(getActivity(), "Cikk: " + articleModel.title);

        articleSubscription = BookmarkManager.getInstance().getToggle(articleModel.id, BookmarkManager.BookmarkToggle.class);
        // Observation is tied to the view's lifecycle owner rather than the fragment, so it
        // belongs to this view instance.
        articleSubscription.observe(getViewLifecycleOwner(), articleObserver);
    }

    private void onBookmarkStateChanged(Boolean isBookmarked) {
        loadPage(isBookmarked);
    }

    /**
     * Example: pageUrl "cover/7" and articleId "42" with isBookmarked true load
     * "cover/7?bookmarks=42". The suffix starts with '?', so pageUrl is expected to have no query of
     * its own.
     */
    public final void loadPage(boolean isBookmarked) {
        StringBuilder urlStringBuilder = new StringBuilder(pageUrl);
        if (isBookmarked) {
            urlStringBuilder.append("?bookmarks=");
            urlStringBuilder.append(articleId);
        }

        webView.loadUrl(urlStringBuilder.toString());
    }

    /**
     * Initialised when the fragment is constructed, so it is already set when onArticleLoaded
     * registers it, even though it is declared last.
     */
    public Observer<? super Boolean> articleObserver = this::onBookmarkStateChanged;
}
