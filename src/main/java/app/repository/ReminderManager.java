/*
 * Manages reminders for channel events as per-event-id boolean toggles, each kept in step with the
 * reminder table through an observed LiveData row. Turning a toggle on looks up the event and its
 * channel through ChannelRepository, schedules the alarm through ReminderIntent and queues a row
 * insert. Turning it off cancels the alarm at once and queues a row delete. Database work runs on
 * one background executor, in submission order, and toggles must go through releaseToggle so their
 * observer is removed.
 */
package app.repository;

import android.app.Application;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.belnovo.boxutca.db.BoxUtcaDB;
import com.belnovo.boxutca.model.Boxutca_APP;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.dao.ReminderDao;
import app.model.Reminder;
import app.reminder.ReminderIntent;
import hu.quarevo.boxutca.api_23.model.Circuit;
import hu.quarevo.boxutca.api_23.model.CircuitEvent;

public class ReminderManager extends ToggleStore<String, Boolean> {

   public class ReminderToggle extends ToggleStore<String, Boolean>.ToggleEntry {

      /**
       * The last row reported by the observer; null when the key has no row.
       */
      public Reminder item;
      /**
       * The dao LiveData observed in createToggle; releaseToggle removes the observer from it.
       */
      public LiveData<Reminder> source;
      /**
       * Kept in a field so releaseToggle can pass back the exact observer instance registered
       * in createToggle.
       */
      public Observer<Reminder> itemObserver = this::onItemChanged;

      public ReminderToggle(String key) {
         super(key);
      }

      private void onItemChanged(Reminder reminder) {
         // The state follows the row: a present row means on, and an absent row means off.
         this.setState(reminder != null);
         item = reminder;
      }

      public void toggle(boolean show) {
         Boolean v = this.state.getValue();
         // Does nothing until the observer has reported a first value.
         if (v != null) {
            boolean toValue = !v.booleanValue();
            this.setState(toValue);
            if (toValue) {
               applyReminderForChannel(ReminderManager.this, this.key, show);
            } else {
               // Turning off uses the last reminder row the observer saw, or only the key before
               // it has reported one; the alarm and the row are both found by the event id.
               applyReminder(ReminderManager.this, this.item != null ? this.item : new Reminder(this.key, null, null, 0), show);
            }
         }
      }

      public void refresh(boolean value, boolean show) {
         Boolean v = this.state.getValue();
         // Toggles only when the state is known and differs from value, so refreshing to the
         // current state does nothing.
         if (v != null && v.booleanValue() != value) {
            toggle(show);
         }
      }
   }

   /**
    * Created lazily with the application instance.
    */
   public static ReminderManager instance;
   public static final Object lock = new Object();

   public Application application;
   public ReminderDao dao;
   public ExecutorService executor = Executors.newSingleThreadExecutor();

   public ReminderManager(Application app) {
      this.application = app;
      this.dao = BoxUtcaDB.getInstance().getReminderDao();
   }

   public static ReminderManager getInstance() {
      if (instance == null) synchronized (lock) {
         if (instance == null)
            instance = new ReminderManager(
               Boxutca_APP.getInstance());
      }
      return instance;
   }

   @Override
   public ToggleStore<String, Boolean>.ToggleEntry createToggle(final String key) {
      ReminderToggle toggle = new ReminderToggle(key);
      // The LiveData and its itemObserver are kept in the toggle for releaseToggle.
      toggle.source = dao.getById(key);
      // observeForever has no lifecycle owner, so the observer stays registered until
      // releaseToggle removes it.
      toggle.source.observeForever(toggle.itemObserver);
      return toggle;
   }

   @Override
   public void releaseToggle(final ToggleStore<String, Boolean>.ToggleEntry entry) {
      ((ReminderToggle) entry).source.removeObserver(((ReminderToggle) entry).itemObserver);
      super.releaseToggle(entry);
   }

   public LiveData<List<Reminder>> getReminders() {
      return this.dao.getAllLive();
   }

   private void insertReminder(ReminderIntent it) {
      this.dao.insert(it.reminder);
   }

   public void syncAll() {
      // Reads every stored row on the executor, off the calling thread.
      executor.execute(ReminderManager.this::syncReminders);
   }

   private void syncReminders() {
      for (Reminder r : this.dao.getAllNow()) {
         ReminderIntent it = new ReminderIntent(r);
         it.cancel();
         it.schedule();
      }
   }

   public final void removeReminder(Reminder item, boolean show) {
      // The alarm is cancelled on the calling thread right away; only the row delete waits on the
      // executor.
      new ReminderIntent(item).cancel();

      if (show) this.showToast(false);

      executor.execute(() -> deleteReminder(item));
   }

   private void deleteReminder(Reminder item) {
      dao.deleteById(item.circuitEventId);
   }

   public static void applyReminder(ReminderManager manager, Reminder item, boolean show) {
      manager.removeReminder(item, show);
   }

   public static void applyReminderForChannel(ReminderManager manager, String key, boolean show) {
      manager.addReminder(key, show);
   }

   public final void addReminder(String key, boolean show) {
      // The callback may run later, after ChannelRepository has fetched the channel list.
      ChannelRepository.getInstance().fetchWithCache(key, (item, channel) -> scheduleReminder(show, item, channel));
   }

   private void scheduleReminder(boolean show, CircuitEvent item, Circuit channel) {
      // fetchWithCache delivers nulls for an unknown event id, and then nothing is scheduled,
      // stored or shown.
      if (item == null || channel == null) return;
      ReminderIntent it = new ReminderIntent(channel, item);
      // The alarm is scheduled on the callback's thread before the row insert is queued.
      it.schedule();
      if (show) showToast(true);
      executor.execute(() -> insertReminder(it));
   }

   public final void showToast(boolean set) {
      Toast.makeText(application, set ? "Emlékeztető beállítva" : "Emlékeztető törölve", Toast.LENGTH_SHORT).show();
   }
}
