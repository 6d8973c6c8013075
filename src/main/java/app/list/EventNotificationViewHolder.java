/*
 * Shows a saved reminder as a row with a title, a start time and a bell icon. The bell's image
 * follows a ReminderToggle that is looked up by the event id when the row is attached, and clicks
 * on the bell go to that same toggle.
 */
package app.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.belnovo.forma1.R;

import app.core.DateTimeUtil;
import app.repository.ReminderManager;

import org.threeten.bp.format.DateTimeFormatter;
import app.model.Reminder;

public class EventNotificationViewHolder extends RecyclerView.ViewHolder {
    /**
     * This formats as a four-digit year, then two-digit month and day separated by dots, then
     * 24-hour hours and minutes.
     */
    public static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("yyyy.MM.dd HH:mm");
    public Reminder event;
    public ImageView notificationIcon;
    public ReminderManager.ReminderToggle notificationState;
    public TextView startView;
    public TextView titleView;
    /**
     * One observer instance per holder, so the same object can be removed again in detach.
     */
    public Observer<? super Boolean> notificationObserver = new Observer() {
        @Override
        public final void onChanged(Object obj) {
            EventNotificationViewHolder.this.updateNotificationIcon((Boolean) obj);
        }
    };

    public EventNotificationViewHolder(View view) {
        super(view);
        this.titleView = view.findViewById(R.id.tv_event_title);
        this.startView = view.findViewById(R.id.tv_event_start);
        this.notificationIcon = view.findViewById(R.id.iv_notification);
    }

    private void onNotificationClick(View view) {
        // The icon is not changed here; it is redrawn only when the toggle reports its new value
        // to the observer.
        this.notificationState.toggle(true);
    }

    private void updateNotificationIcon(Boolean isReminderOn) {
        // A true value shows the "on" drawable and false shows the "off" drawable.
        this.notificationIcon.setImageResource(isReminderOn ? R.drawable.ic_riasztas_on : R.drawable.ic_riasztas_off);
    }

    /**
     * Must run before attach, which reads event.circuitEventId. The title and description go on two lines.
     */
    public void bind(Reminder reminder) {
        this.event = reminder;
        this.titleView.setText(reminder.competitionTitle + "\n" + reminder.eventTitle);
        this.startView.setText(DATE_FORMAT.format(DateTimeUtil.toZonedDateTime(reminder.eventTime)));
        this.notificationIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EventNotificationViewHolder.this.onNotificationClick(view);
            }
        });
    }

    public void attach(LifecycleOwner lifecycleOwner) {
        // A new toggle is fetched on every attach, so a recycled holder follows the reminder it is
        // currently bound to.
        this.notificationState = ReminderManager.getInstance().getToggle(this.event.circuitEventId, ReminderManager.ReminderToggle.class);
        this.notificationState.observe(lifecycleOwner, this.notificationObserver);
    }

    public void detach(LifecycleOwner lifecycleOwner) {
        // This requires an earlier attach, because notificationState is null until then.
        this.notificationState.removeObserver(lifecycleOwner, this.notificationObserver);
    }
}
