/*
 * Lists circuit events and ties each row's reminder state to the given LifecycleOwner. Observation
 * starts when a row's view is attached to the window and stops when it is detached, so only
 * visible rows listen for changes.
 */
package app.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.belnovo.forma1.R;

import hu.quarevo.boxutca.api_23.model.CircuitEvent;

import java.util.ArrayList;
import java.util.List;

public class EventAdapter extends RecyclerView.Adapter<EventViewHolder> {
    public List<CircuitEvent> items = new ArrayList();
    /**
     * This owner's lifecycle scopes every row's reminder observer.
     */
    public final LifecycleOwner lifecycleOwner;

    public EventAdapter(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public void setItems(List<CircuitEvent> list) {
        this.items = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(EventViewHolder eventViewHolder, int position) {
        eventViewHolder.bind(this.items.get(position));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public EventViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new EventViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.event_item, viewGroup, false));
    }

    @Override
    public void onViewAttachedToWindow(EventViewHolder eventViewHolder) {
        super.onViewAttachedToWindow(eventViewHolder);
        // RecyclerView binds a holder before attaching its view, so the event that attach reads is
        // already set.
        eventViewHolder.attach(this.lifecycleOwner);
    }

    @Override
    public void onViewDetachedFromWindow(EventViewHolder eventViewHolder) {
        super.onViewDetachedFromWindow(eventViewHolder);
        // Each detach follows a matching attach, which is what makes notificationState non-null
        // here.
        eventViewHolder.detach(this.lifecycleOwner);
    }
}
