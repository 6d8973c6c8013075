/*
 * Asks androidx WebViewFeature whether the installed WebView supports the named feature.
 */
package webkit.compat;

import androidx.webkit.WebViewFeature;

public class FeatureChecker {

    /** @noinspection unused*/
    public static boolean isFeatureSupported(String feature) {
        return WebViewFeature.isFeatureSupported(feature);
    }
}
