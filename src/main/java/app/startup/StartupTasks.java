package app.startup;

import android.app.Application;

import com.google.firebase.FirebaseApp;

/**
 * Work that must be done before anything else at start-up.
 */
public class StartupTasks {

    /**
     * Initializes the default FirebaseApp from the google-services string resources
     * (google_app_id, google_api_key, gcm_defaultSenderId, project_id): analytics and messaging
     * need it.
     */
    public static void run(Application application) {
        FirebaseApp.initializeApp(application);
    }
}
