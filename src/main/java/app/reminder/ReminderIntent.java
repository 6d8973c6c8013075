package app.reminder;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.belnovo.boxutca.model.Boxutca_APP;

import org.threeten.bp.ZoneId;

import app.model.Reminder;
import hu.quarevo.boxutca.api_23.model.Circuit;
import hu.quarevo.boxutca.api_23.model.CircuitEvent;

/**
 * The alarm of one reminder: a broadcast to AlarmReceiver at the event's time (named by class
 * name: the receiver itself needs NotificationHelper and the activities it opens). The data URI
 * "reminderintent:&lt;event id&gt;" tells the alarms apart; the other columns travel as extras.
 */
public class ReminderIntent {
    public static final String SCHEME = "reminderintent";

    public final Reminder reminder;

    public ReminderIntent(Reminder reminder) {
        this.reminder = reminder;
    }

    public ReminderIntent(Circuit circuit, CircuitEvent event) {
        this(new Reminder(event.getId(), circuit.getTitle(), event.getTitle(),
                event.getStart().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()));
    }

    /**
     * Reads back the reminder of an alarm broadcast.
     */
    public ReminderIntent(Intent intent) {
        this(new Reminder(intent.getData().getSchemeSpecificPart(),
                intent.getStringExtra("competitionTitle"),
                intent.getStringExtra("eventTitle"),
                intent.getLongExtra("eventTime", 0)));
    }

    public void schedule() {
        Context context = Boxutca_APP.getInstance();
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, reminder.eventTime, pendingIntent(context));
    }

    public void cancel() {
        Context context = Boxutca_APP.getInstance();
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent(context));
    }

    private PendingIntent pendingIntent(Context context) {
        Intent intent = new Intent().setClassName(context, "com.belnovo.boxutca.alarm.AlarmReceiver")
                .setData(Uri.fromParts(SCHEME, reminder.circuitEventId, null))
                .putExtra("competitionTitle", reminder.competitionTitle)
                .putExtra("eventTitle", reminder.eventTitle)
                .putExtra("eventTime", reminder.eventTime);
        return PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
