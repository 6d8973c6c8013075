/*
 * Adapter that lists Reminder items as event rows. Each row is inflated from event_item and bound
 * to one reminder by position. A holder is attached to the lifecycle owner when its view enters
 * the window and detached when the view leaves, so only rows on screen are hooked to that owner.
 */
package app.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.belnovo.forma1.R;

import app.model.Reminder;

import java.util.ArrayList;

public class EventAdapter2 extends RecyclerView.Adapter<EventNotificationViewHolder> {

    public final LifecycleOwner lifecycleOwner;

    public ArrayList<Reminder> events = new ArrayList<>();

    public EventAdapter2(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public void setEvents(ArrayList<Reminder> events) {
        // Keeps the given list itself rather than a copy, and redraws every row, since no finer
        // change is reported.
        this.events = events;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(EventNotificationViewHolder holder, int position) {
        holder.bind(events.get(position));
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    @Override
    public EventNotificationViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.event_item, viewGroup, false);
        return new EventNotificationViewHolder(view);
    }

    @Override
    public void onViewAttachedToWindow(EventNotificationViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Paired with detach below, so each attach is undone once the row leaves the window.
        holder.attach(lifecycleOwner);
    }

    @Override
    public void onViewDetachedFromWindow(EventNotificationViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.detach(lifecycleOwner);
    }
}
