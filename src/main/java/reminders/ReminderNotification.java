package reminders;

import com.belnovo.boxutca.utils.ObserverHelper;

import app.model.Reminder;

/**
 * Event handed to ObserverHelper for each reminder scheduled again after boot.
 */
public class ReminderNotification implements ObserverHelper.Listener {
    public final Reminder reminder;

    public ReminderNotification(Reminder reminder) {
        this.reminder = reminder;
    }
}
