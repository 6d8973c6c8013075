/*
 * Robolectric tests check that both notification paths post through NotificationManager. One path
 * is a reminder alarm delivered to AlarmReceiver; the other is FCM messages handed to
 * BXUFirebaseMessagingService. The push helper builds the message bundle, and
 * HeaderArticleContactTest reuses it. The posted notifications and their PendingIntents are read
 * back from Robolectric shadows.
 */
package com.belnovo.boxutca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.belnovo.boxutca.alarm.AlarmReceiver;
import com.belnovo.boxutca.db.BoxUtcaDB;
import com.belnovo.boxutca.firebase.BXUFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.NotificationHelper;
import app.model.Reminder;
import app.reminder.ReminderIntent;

/** The alarm and the push message each post a notification whose tap opens the app. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The shadow of this manager lists every notification posted during the test.
     */
    private final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    @Test
    public void alarmPostsNotificationAndDeletesTheReminder() throws Exception {
        // Both singletons are cleared so the helper and the database are created fresh in this
        // test.
        NotificationHelper.instance = null;
        BoxUtcaDB.instance = null;
        Reminder reminder = new Reminder("e1", "Magyar Nagydíj", "Futam", System.currentTimeMillis() + 60000);
        ExecutorService db = Executors.newSingleThreadExecutor();
        // Database calls run on a single background thread, and get() blocks until the insert is
        // done.
        db.submit(() -> BoxUtcaDB.getInstance().getReminderDao().insert(reminder)).get();
        new ReminderIntent(reminder).schedule();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // The PendingIntent of the scheduled alarm is unwrapped to get the exact intent the alarm
        // would fire.
        Intent fired = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();

        AlarmReceiver receiver = new AlarmReceiver();
        receiver.onReceive(app, fired);
        // onReceive hands work to the receiver's executor; awaitTermination returns true only once
        // that executor has been shut down and its tasks have finished, so the checks that follow
        // see the result.
        assertTrue(receiver.executor.awaitTermination(5, TimeUnit.SECONDS));

        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        // The content text joins the reminder's title and subtitle with " - ".
        assertEquals("Magyar Nagydíj - Futam", shadowOf(posted.get(0)).getContentText().toString());
        // After firing, the reminder row is gone from the database.
        assertTrue(db.submit(() -> BoxUtcaDB.getInstance().getReminderDao().getAllNow()).get().isEmpty());
    }

    /**
     * The RemoteMessage is built from raw bundle keys: a notification title and body, plus the
     * contentTypeId and contentType data that the tap intent passes on to SplashActivity.
     */
    static RemoteMessage push(String body, String id) {
        Bundle bundle = new Bundle();
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.notification.title", "Forma1");
        bundle.putString("gcm.notification.body", body);
        bundle.putString("contentTypeId", id);
        bundle.putString("contentType", "article");
        return new RemoteMessage(bundle);
    }

    @Test
    public void pushPostsNotificationsWithTheirOwnContentIntents() {
        NotificationHelper.instance = null;
        BXUFirebaseMessagingService service = Robolectric.buildService(BXUFirebaseMessagingService.class).get();
        service.onMessageReceived(push("Első hír", "a1"));
        service.onMessageReceived(push("Második hír", "a2"));

        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(2, posted.size());
        Intent first = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        Intent second = shadowOf(posted.get(1).contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), first.getComponent().getClassName());
        assertEquals("a1", first.getStringExtra("contentTypeId"));
        assertEquals("article", first.getStringExtra("contentType"));
        assertEquals("a2", second.getStringExtra("contentTypeId"));
        // They must be separate PendingIntents; the platform treats two whose intents differ only
        // in extras as the same one unless their request codes differ, which would leave both taps
        // with one set of extras.
        assertNotEquals(posted.get(0).contentIntent, posted.get(1).contentIntent);
        // The first notification's intent stays live after the second is posted.
        assertFalse(shadowOf(posted.get(0).contentIntent).isCanceled());
    }
}
