/*
 * Hosts a WebView with JavaScript and DOM storage turned on, and routes link navigations through a
 * client that maps custom schemes to app actions. onCreateView binds the views, sets up the
 * WebView, and requests an ad only when getAdUnit returns one. Subclasses load the content and may
 * override getAdUnit and onBookmark.
 */
package app.fragments;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.belnovo.boxutca.VideoActivity;
import com.belnovo.boxutca.utils.Navigation;
import com.belnovo.boxutca.utils.ObserverHelper;
import com.belnovo.boxutca.view.AdView;
import com.belnovo.forma1.R;

import app.model.Article;
import app.core.AppUtils;
import app.repository.ArticleRepository;
import app.tracking.TrackingEvent;

public class WebViewFragment extends Fragment {

    public WebView webView;
    public AdView adView;
    public String pageUrl;

    /**
     * @return the ad unit to show, or null for no ad
     */
    public String getAdUnit() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_view, container, false);

        webView = view.findViewById(R.id.webViewBase);
        adView = view.findViewById(R.id.ad_view);
        setupWebView();
        loadAd();

        return view;
    }

    public final void loadAd() {
        // Subclasses opt in by returning an ad unit from getAdUnit.
        if (null != getAdUnit()) {
            adView.requestAdUnit(getAdUnit());
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void setupWebView() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDomStorageEnabled(true);
        // The client below decides which navigations the WebView performs itself.
        webView.setWebViewClient(client);
    }

    public WebViewClient client = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, final String url) {
            // Every intercepted navigation is tracked before its scheme is examined.
            ObserverHelper.handle(new TrackingEvent(url));

            Uri uri = Uri.parse(url);
            // Lower-cased so that schemes match the cases below whatever their case.
            String scheme = uri.getScheme().toLowerCase();

            switch (scheme) {
                case "bookmark":
                    onBookmark();
                    break;
                case "share":
                    // The whole query string is shared as text.
                    AppUtils.shareText(getContext(), uri.getQuery());
                    break;
                case "https":
                    // Only https returns false, which lets the WebView load the page; every other
                    // scheme, including http and unknown ones, is consumed by the final return
                    // true.
                    return false;
                case "mailto":
                    try {
                        startActivity(new Intent(Intent.ACTION_SENDTO, uri));
                    } catch (ActivityNotFoundException e) {
                        // No app can handle the link; the tap is consumed without effect.
                    }
                    break;
                case "tag":
                    String location = uri.getSchemeSpecificPart().substring(2).split("\\?")[0];
                    String locationTitle = uri.getQueryParameter("name");
                    Navigation.getInstance().openLink(locationTitle, location, null);
                    break;
                case "redirect":
                    String redirectType = uri.getQueryParameter("type");
                    String redirectId = uri.getQueryParameter("id");

                    // An Article id is loaded through the repository and opened when the callback
                    // delivers the article; a Video id goes straight to VideoActivity; other types
                    // do nothing.
                    if (redirectType.contentEquals("Article")) {
                        ArticleRepository.getInstance().load(redirectId, article -> openArticle(article));
                    } else if (redirectType.contentEquals("Video")) {
                        VideoActivity.openVideoWhenReady(getActivity(), redirectId);
                    }
                    break;
                default:
                    break;
            }
            return true;
        }

        private void openArticle(Article article) {
            Navigation.getInstance().openArticle(article);
        }
    };

    /**
     * Empty hook called for bookmark links, for subclasses to override.
     */
    public void onBookmark() {
    }
}
