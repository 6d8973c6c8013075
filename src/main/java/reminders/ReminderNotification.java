package reminders;

import com.belnovo.boxutca.utils.ObserverHelper;

import app.model.Reminder;

/** A reminder whose alarm was set again. */
public class ReminderNotification implements ObserverHelper.Listener {
    public final Reminder reminder;

    public ReminderNotification(Reminder reminder) {
        this.reminder = reminder;
    }
}
