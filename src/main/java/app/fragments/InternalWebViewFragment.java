/*
 * Once the view exists, loads the string passed to newInstance into the base WebView, and shows
 * the cover ad unit.
 */
package app.fragments;

import android.os.Bundle;
import android.view.View;

import app.core.AppUtils;

public class InternalWebViewFragment extends WebViewFragment {

    public static InternalWebViewFragment newInstance(String html) {
        Bundle args = new Bundle();
        args.putString("internalUrl", html);

        InternalWebViewFragment fragment = new InternalWebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Nothing is loaded when there are no arguments or when the string is null or empty.
        if (getArguments() == null) {
            return;
        }

        String html = getArguments().getString("internalUrl");

        if (AppUtils.isNotEmpty(html)) {
            webView.loadUrl(html);
        }
    }

    @Override
    public String getAdUnit() {
        // A non-null unit makes the base loadAd request an ad.
        return "cover";
    }
}
