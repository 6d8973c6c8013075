/*
 * Wraps the application's default SharedPreferences in a lazily created singleton. The static
 * helpers read and write the push and mobile-data-warning flags through getInstance, so whichever
 * helper runs first creates the instance.
 */
package app.prefs;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.belnovo.boxutca.model.Boxutca_APP;

/**
 * The user's settings, kept in the app's default SharedPreferences.
 */
public class Preferences {
    /**
     * These strings are the stored keys. Renaming one makes values saved under the old key
     * unreachable, and the flag then falls back to its default of true.
     */
    public static final String PUSH_ENABLED = "pushEnabled";
    public static final String MOBILE_DATA_WARNING = "mobileDataWarning";

    private static Preferences instance;
    private final SharedPreferences prefs;

    private Preferences(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static synchronized Preferences getInstance() {
        if (instance == null) {
            instance = new Preferences(PreferenceManager.getDefaultSharedPreferences(Boxutca_APP.getInstance()));
        }
        return instance;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after already sees the new value.
        prefs.edit().putBoolean(key, value).apply();
    }

    /** Push messages are on until the user turns them off. */
    public static boolean isPushEnabled() {
        return getInstance().getBoolean(PUSH_ENABLED, true);
    }

    public static void setPushEnabled(boolean enabled) {
        getInstance().putBoolean(PUSH_ENABLED, enabled);
    }

    /** The mobile-data warning is on until the user turns it off. */
    public static boolean isMobileDataWarningEnabled() {
        return getInstance().getBoolean(MOBILE_DATA_WARNING, true);
    }

    public static void setMobileDataWarningEnabled(boolean enabled) {
        getInstance().putBoolean(MOBILE_DATA_WARNING, enabled);
    }
}
