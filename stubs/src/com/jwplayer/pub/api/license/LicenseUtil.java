/*
 * Stand-in for the JW Player SDK, not the SDK: the SDK is not served from Maven Central.
 * Only the member the project calls; it checks nothing and keeps the key as given.
 */
package com.jwplayer.pub.api.license;

import android.content.Context;

public class LicenseUtil {
    private static String licenseKey;

    public void setLicenseKey(Context context, String key) {
        licenseKey = key;
    }
}
