/*
 * Handles two kinds of broadcast. After boot, it reschedules every stored reminder. For an intent
 * with the reminder scheme, it shows an alarm notification and then deletes that reminder from the
 * database. Each receiver instance has its own single-thread executor, so the database work runs
 * off the calling thread and in the order it was queued.
 */
package com.belnovo.boxutca.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belnovo.boxutca.db.BoxUtcaDB;
import com.belnovo.boxutca.utils.ObserverHelper;

import app.dao.ReminderDao;

import app.model.Reminder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.core.NotificationHelper;

import app.reminder.ReminderIntent;
import reminders.ReminderNotification;

public class AlarmReceiver extends BroadcastReceiver {
    public ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            // Boot only queues the rescheduling; shutdown below still lets the queued task run to
            // completion.
            rescheduleAllAsync(context);
        } else if (intent.getData().getScheme().equals(ReminderIntent.SCHEME)) {
            Reminder reminder = new ReminderIntent(intent).reminder;
            NotificationHelper.getInstance().showAlarmNotification(reminder);
            executor.execute(() -> deleteReminder(reminder));
        }
        // Shutdown stops new tasks from being accepted, but tasks already queued on this instance
        // still run.
        executor.shutdown();
    }

    public final void rescheduleAllAsync(Context context) {
        executor.execute(() -> rescheduleAll());
    }

    public static void deleteReminder(Reminder reminder) {
        ReminderDao dao = BoxUtcaDB.getInstance().getReminderDao();
        // circuitEventId is the primary key of the REMINDERS table, so this removes at most one
        // row.
        dao.deleteById(reminder.circuitEventId);
    }

    public static void rescheduleAll() {
        ReminderDao dao = BoxUtcaDB.getInstance().getReminderDao();
        // Each stored reminder is scheduled again, and a ReminderNotification is posted through
        // ObserverHelper for it.
        for (Reminder reminder : dao.getAllNow()) {
            new ReminderIntent(reminder).schedule();
            ObserverHelper.handle(new ReminderNotification(reminder));
        }
    }
}
