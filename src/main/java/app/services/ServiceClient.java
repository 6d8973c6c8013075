package app.services;

import android.content.Context;

import com.jwplayer.pub.api.license.LicenseUtil;

/**
 * Hands the player licence key to the player SDK.
 */
public class ServiceClient {

    public void start(Context context, String licenseKey) {
        new LicenseUtil().setLicenseKey(context, licenseKey);
    }
}
