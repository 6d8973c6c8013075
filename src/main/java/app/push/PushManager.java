package app.push;

import com.google.firebase.messaging.FirebaseMessaging;

import app.prefs.Preferences;

/**
 * Turns push messages on and off: the choice is stored and Firebase Messaging's token follows it.
 */
public class PushManager {
    private static final PushManager instance = new PushManager();

    public static PushManager getInstance() {
        return instance;
    }

    public void enable() {
        Preferences.setPushEnabled(true);
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
    }

    /** Deletes the token, so the server can no longer reach this device. */
    public void disable() {
        Preferences.setPushEnabled(false);
        FirebaseMessaging.getInstance().setAutoInitEnabled(false);
        FirebaseMessaging.getInstance().deleteToken();
    }
}
