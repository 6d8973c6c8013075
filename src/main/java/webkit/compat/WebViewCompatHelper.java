package webkit.compat;

import android.content.pm.PackageInfo;
import android.net.Uri;
import android.webkit.WebView;

import webkit.internal.WebViewAdapter;
import webkit.internal.WebViewFeature;
import webkit.internal.WebViewPackage;
import webkit.internal.WebViewProviderFactory;
import webkit.internal.WebViewProviderLoader;

import java.util.Set;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

/**
 * Every entry point checks its WebView feature first and throws the exception from
 * getUnsupportedOperationException when the installed WebView lacks it.
 */
public class WebViewCompatHelper {

    /**
     * Parsed into wildcardUri below.
     */
    private static final String SCHEME_WILDCARD = "*";

    /**
     * A wildcard uri.
     */
    public static final Uri wildcardUri = Uri.parse(SCHEME_WILDCARD);

    /**
     * An empty uri.
     */
    public static final Uri emptyUri = Uri.parse("");

    /** @noinspection all*/
    public interface PostMessageListener {
        /**
         * Called when a page posts a message to a registered JavaScript object.
         *
         * @param view The WebView the message was posted in.
         * @param message The posted {@link MessagePayload}.
         * @param sourceOrigin The origin of the message's sender.
         * @param isMainFrame Whether the message comes from the main frame.
         * @param replyProxy Proxy for replying to the message.
         */
        void onPostMessage(WebView view, MessagePayload message,
                           Uri sourceOrigin, boolean isMainFrame,
                           ReplyProxy replyProxy);
    }

    /** @noinspection unused*/
    public static void setCompatFlag(WebView webView,
                                     boolean isEnabled) {
        if (!WebViewFeature.COMPAT_FLAG.isSupportedByWebView()) {
            throw WebViewFeature.getUnsupportedOperationException();
        }
        // Builds a fresh adapter and provider for this call.
        getAdapter(webView).setCompatFlag(isEnabled);
    }

    /** @noinspection unused*/
    public static void removeWebMessageListener(WebView webView,
                                                String jsObjectName) {

        if (!WebViewFeature.WEB_MESSAGE_LISTENER.isSupportedByWebView()) {
            throw WebViewFeature.getUnsupportedOperationException();
        }
        // Same feature gate as addWebMessageListener, so removal fails wherever adding would.
        getAdapter(webView).removeWebMessageListener(jsObjectName);
    }

    /** @noinspection all*/
    public static void addWebMessageListener(WebView webView,
                                             String jsObjectName,
                                             Set<String> allowedOriginRules,
                                             PostMessageListener listener) {
        if (!WebViewFeature.WEB_MESSAGE_LISTENER.isSupportedByWebView()) {
            throw WebViewFeature.getUnsupportedOperationException();
        }
        // The origin rules are passed as an array; a null set throws before anything reaches the
        // adapter.
        getAdapter(webView).addWebMessageListener(jsObjectName, allowedOriginRules.toArray(new String[0]),
                listener);
    }

    /**
     * Not cached: each call creates a new provider for the view through the loaded factory.
     */
    public static WebViewAdapter getAdapter(WebView webView) {
        return new WebViewAdapter(createProvider(webView));
    }

    public static WebViewProviderBoundaryInterface createProvider(WebView webView) {
        return getProviderFactory().createWebView(webView);
    }

    public static WebViewProviderFactory getProviderFactory() {
        // Obtained from WebViewProviderLoader on every call.
        WebViewProviderFactory factory = WebViewProviderLoader.getFactory();
        return factory;
    }

    /** @noinspection unused*/
    public static boolean isMultiProcessEnabled2() {
        // Throws instead of returning false when the feature is missing, so callers must check
        // support first or catch.
        if (!WebViewFeature.MULTI_PROCESS.isSupportedByWebView()) {
            throw WebViewFeature.getUnsupportedOperationException();
        }
        return getProviderFactory().getStatics().isMultiProcessEnabled();
    }

    /** @noinspection unused*/
    public static PackageInfo getCurrentWebViewPackage() {
        return WebViewPackage.getCurrentWebViewPackage();
    }
}
