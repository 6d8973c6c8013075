package app.fragments;

import com.belnovo.forma1.R;

import app.list.AdWrapperAdapter;
import app.list.EventAdapter2;
import app.repository.ReminderManager;

import java.util.ArrayList;
import java.util.List;

public class NotificationsFragment extends BaseListFragment<AdWrapperAdapter<EventAdapter2>> {

    @Override
    public void loadData(CountCallback callback) {
        // Observes with the view's lifecycle, so observers of a destroyed view go with it; each
        // emission replaces the list and reports the new count.
        ReminderManager.getInstance()
                .getReminders()
                .observe(getViewLifecycleOwner(), events -> applyItems(callback, events));
    }

    @Override
    public AdWrapperAdapter<EventAdapter2> createAdapter() {
        return new AdWrapperAdapter<>(new EventAdapter2(this));
    }

    @Override
    public String getEmptyMessage() {
        return getString(R.string.no_notifications);
    }

    /**
     * Copies the events so the adapter holds its own list.
     */
    private void applyItems(CountCallback callback, List events) {
        getAdapter().getWrappedAdapter().setEvents(new ArrayList<>(events));
        callback.onCountLoaded(events.size());
    }
}
