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

import hu.quarevo.boxutca.api_23.model.CircuitEvent;

import org.threeten.bp.LocalDateTime;

/**
 * Row for a circuit event with a reminder toggle that is shown only for events still ahead.
 */
public class EventViewHolder extends RecyclerView.ViewHolder {
    /**
     * Renders year.month.day hour:minute on a 24-hour clock.
     */
    public static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("yyyy.MM.dd HH:mm");
    public CircuitEvent event;
    public ImageView notificationIcon;
    public ReminderManager.ReminderToggle notificationState;
    public TextView startView;
    public TextView titleView;
    /**
     * One observer per holder, so detach can remove exactly the one that attach added.
     */
    public Observer<? super Boolean> notificationObserver = new Observer() {
        @Override
        public final void onChanged(Object obj) {
            EventViewHolder.this.updateNotificationIcon((Boolean) obj);
        }
    };

    public EventViewHolder(View view) {
        super(view);
        this.titleView = view.findViewById(R.id.tv_event_title);
        this.startView = view.findViewById(R.id.tv_event_start);
        this.notificationIcon = view.findViewById(R.id.iv_notification);
    }

    private void onNotificationClick(View view) {
        this.notificationState.toggle(true);
    }

    private void updateNotificationIcon(Boolean isReminderOn) {
        this.notificationIcon.setImageResource(isReminderOn ? R.drawable.ic_riasztas_on : R.drawable.ic_riasztas_off);
    }

    /**
     * Must run before attach, which reads the event id.
     */
    public void bind(CircuitEvent circuitEvent) {
        this.event = circuitEvent;
        this.titleView.setText(circuitEvent.getTitle());
        // The start text is shown only when the start is not before the epoch; otherwise it is cleared.
        if (!DateTimeUtil.isBeforeEpoch(circuitEvent.getStart())) {
            this.startView.setText(DATE_FORMAT.format(circuitEvent.getStart()));
        } else {
            this.startView.setText("");
        }
        // Reminders can only be toggled for events that have not started yet; both branches set
        // the bell's visibility and listener, so a recycled row keeps nothing from its last event.
        if (circuitEvent.getStart().isAfter(LocalDateTime.now())) {
            this.notificationIcon.setVisibility(View.VISIBLE);
            this.notificationIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    EventViewHolder.this.onNotificationClick(view);
                }
            });
        } else {
            // INVISIBLE rather than GONE: the icon keeps its space and the row layout stays aligned.
            this.notificationIcon.setVisibility(View.INVISIBLE);
            this.notificationIcon.setOnClickListener(null);
        }
    }

    /**
     * The state is looked up again on every attach, because a recycled holder may now show a
     * different event.
     */
    public void attach(LifecycleOwner lifecycleOwner) {
        this.notificationState = ReminderManager.getInstance().getToggle(this.event.getId(), ReminderManager.ReminderToggle.class);
        this.notificationState.observe(lifecycleOwner, this.notificationObserver);
    }

    /**
     * Requires a prior attach; notificationState is null until then.
     */
    public void detach(LifecycleOwner lifecycleOwner) {
        this.notificationState.removeObserver(lifecycleOwner, this.notificationObserver);
    }
}
