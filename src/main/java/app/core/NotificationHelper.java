/*
 * Posts the app's notifications on two channels, which are registered when the shared instance is
 * first built. One channel is for reminder alarms and the other for Firebase messages. Each post
 * takes the next value of an in-memory counter as its notification id, so new notifications stack
 * rather than replace earlier ones. Tapping a reminder opens MainActivity; tapping a message opens
 * SplashActivity with optional content extras.
 */
package app.core;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.RingtoneManager;

import com.belnovo.boxutca.MainActivity;
import com.belnovo.boxutca.SplashActivity;
import com.belnovo.boxutca.model.Boxutca_APP;
import com.belnovo.forma1.R;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.model.Reminder;

public class NotificationHelper {
    public static NotificationHelper instance;
    public static final Object lock = new Object();
    /**
     * Starts at 0, so the first id handed out is 1; it restarts from 0 with each new process.
     */
    public int notificationId = 0;
    public final Application application;
    public final NotificationManagerCompat notificationManager;

    public NotificationHelper() {
        application = Boxutca_APP.getInstance();
        notificationManager = NotificationManagerCompat.from(application);
        // Runs on every construction; re-creating a channel that already exists leaves its sound
        // and vibration settings as they were.
        createChannels();
    }

    public static NotificationHelper getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new NotificationHelper();
                }
            }
        }
        return instance;
    }

    /** @noinspection unused*/
    public void showAlarmNotification(Reminder reminder) {
        Intent intent = new Intent(application, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every alarm notification share one
        // PendingIntent, which carries no extras.
        PendingIntent pending_intent = PendingIntent.getActivity(application, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder notification_builder = newBuilder("BOXUTCA_ALARM")
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(application.getString(R.string.app_name))
                .setContentText(reminder.competitionTitle + " - " + reminder.eventTitle)
                .setAutoCancel(true)
                .setContentIntent(pending_intent);
        notificationManager.notify(nextNotificationId(), notification_builder.build());
    }


    public final void createChannels() {
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();

        NotificationChannel alarmNotificationChannel = new NotificationChannel("BOXUTCA_ALARM", "Alarm notification", NotificationManager.IMPORTANCE_DEFAULT);
        alarmNotificationChannel.enableVibration(true);
        // Android reads the pattern as alternating off and on durations in milliseconds: wait 100
        // ms, then vibrate 200 ms.
        long[] vibrationPattern = {100, 200};
        alarmNotificationChannel.setVibrationPattern(vibrationPattern);
        alarmNotificationChannel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), attributes);
        notificationManager.createNotificationChannel(alarmNotificationChannel);

        // Set up like the alarm channel and differs only in its id and name.
        NotificationChannel fcmNotificationChannel = new NotificationChannel("BOXUTCA_FCM", "Firebase notification", NotificationManager.IMPORTANCE_DEFAULT);
        fcmNotificationChannel.enableVibration(true);
        long[] fcmVibrationPattern = {100, 200};
        fcmNotificationChannel.setVibrationPattern(fcmVibrationPattern);
        fcmNotificationChannel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), attributes);
        notificationManager.createNotificationChannel(fcmNotificationChannel);
    }

    /**
     * The channel id must be one of the two registered in createChannels for the notification to
     * appear on Android 8 and later.
     */
    public final NotificationCompat.Builder newBuilder(String notificationChannelId) {
        return new NotificationCompat.Builder(application, notificationChannelId);
    }

    public final int nextNotificationId() {
        return ++notificationId;
    }//Not safe for multithreading

    public void showMessageNotification(String title, String body, String typeId, String type) {
        Intent intent = new Intent(application, SplashActivity.class);
        // CLEAR_TOP with SINGLE_TOP hands the intent to an existing SplashActivity in the task and
        // clears anything above it, instead of starting another copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Extras are added only when a type id is given; type is then stored even if it is null.
        if(typeId != null) {
            intent.putExtra("contentTypeId", typeId);
            intent.putExtra("contentType", type);
        }

        // Each notification gets its own request code (its id), so FLAG_CANCEL_CURRENT never
        // cancels the PendingIntent of an earlier notification still shown.
        int id = nextNotificationId();
        PendingIntent pending_intent = PendingIntent.getActivity(application, id, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder notification_builder = newBuilder("BOXUTCA_FCM")
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true);
                notification_builder.setContentIntent(pending_intent);

        notificationManager.notify(id, notification_builder.build());
    }
}
