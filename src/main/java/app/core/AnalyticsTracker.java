/*
 * Reports each screen view to both Firebase Analytics and the Gemius audience SDK, and sets up two
 * Gemius stream players. init fills the shared static fields and configures the SDK singletons. It
 * must therefore run before trackScreenView, because firebaseAnalytics is null until then.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.belnovo.forma1.R;
import com.gemius.sdk.Config;
import com.gemius.sdk.audience.AudienceConfig;
import com.gemius.sdk.audience.AudienceEvent;
import com.gemius.sdk.audience.BaseEvent;
import com.gemius.sdk.stream.Player;
import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsTracker {
    public static FirebaseAnalytics firebaseAnalytics;
    public static Player primaryPlayer;
    public static Player secondaryPlayer;

    public static String GEMIUS_URL = "https://pro.hit.gemius.pl";

    /**
     * Logs a Firebase "screen_view" event carrying screen_name, then sends a Gemius full page view
     * whose title extra is the same screen name.
     */
    public static void trackScreenView(Activity activity, String screenName) {
        Bundle params = new Bundle();
        params.putString("screen_name", screenName);
        firebaseAnalytics.logEvent("screen_view", params);

        AudienceEvent audienceEvent = new AudienceEvent(activity);

        audienceEvent.setEventType(BaseEvent.EventType.FULL_PAGEVIEW);

        audienceEvent.addExtraParameter("title", screenName);

        audienceEvent.sendEvent();
    }

    public static void init(String audienceId, String primaryPlayerId, String secondaryPlayerId, Context context) {
        // Takes the application context rather than the one passed in, so an activity given to
        // init is not what Firebase receives.
        firebaseAnalytics = FirebaseAnalytics.getInstance(context.getApplicationContext());
        Config.setLoggingEnabled(true);
        AudienceConfig.getSingleton().setHitCollectorHost(GEMIUS_URL);
        AudienceConfig.getSingleton().setScriptIdentifier(audienceId);
        Config.setAppInfo(context.getString(R.string.app_name), "4.0.0");

        // The two players share the app name and hit collector host and differ only in their
        // player identifier.
        primaryPlayer = new Player(context.getString(R.string.app_name), GEMIUS_URL, primaryPlayerId, null);
        primaryPlayer.setContext(context);

        secondaryPlayer = new Player(context.getString(R.string.app_name), GEMIUS_URL, secondaryPlayerId, null);
        secondaryPlayer.setContext(context);
    }
}
