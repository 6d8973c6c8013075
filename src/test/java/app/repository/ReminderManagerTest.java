/*
 * Checks ReminderManager's toggle against the Room database and Robolectric's AlarmManager shadow.
 * The event and its circuit are put directly into ChannelRepository's two maps under the event id,
 * and the test starts no server. Toggling on stores a Reminder with the circuit's title and the
 * event's start as epoch millis, and schedules one alarm at that time. Toggling off removes both,
 * also when on and off come one after the other before the row has been reported back.
 */
package app.repository;

import static app.repository.BookmarkManagerTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;

import app.model.Reminder;

import com.belnovo.boxutca.db.BoxUtcaDB;

import hu.quarevo.boxutca.api_23.model.Circuit;
import hu.quarevo.boxutca.api_23.model.CircuitEvent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

/** Reminder bell: a row and an alarm at the event's start; off removes both. */
@RunWith(RobolectricTestRunner.class)
public class ReminderManagerTest {

  @Test
  public void toggleStoresRowAndSetsAlarmOffCancelsIt() throws Exception {
    BoxUtcaDB.instance = null;
    ReminderManager.instance = null;
    // One day ahead keeps the alarm in the future. withNano(0) means no fraction of a second can
    // be lost when the time becomes epoch millis.
    LocalDateTime start = LocalDateTime.now().plusDays(1).withNano(0);
    CircuitEvent event = new CircuitEvent("e1", "Futam", start, start.plusHours(2));
    Circuit circuit = new Circuit("c1", "Magyar Nagydíj", null, null, null, null, null, null, null, null, null, List.of(event));
    ChannelRepository.getInstance().itemsById.put("e1", event);
    ChannelRepository.getInstance().channelsById.put("e1", circuit);
    ReminderManager manager = ReminderManager.getInstance();
    List<Reminder>[] rows = new List[1];
    manager.getReminders().observeForever(list -> rows[0] = list);
    ReminderManager.ReminderToggle toggle = manager.getToggle("e1", ReminderManager.ReminderToggle.class);
    // The starting state, false, is awaited before the first toggle.
    await(() -> Boolean.FALSE.equals(toggle.state.getValue()));
    ShadowAlarmManager alarms = shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));

    toggle.toggle(false);
    await(() -> rows[0] != null && rows[0].size() == 1);
    // Converted in the system default zone; both the stored row and the alarm trigger are expected
    // to match this value.
    long startMillis = start.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    assertEquals("Magyar Nagydíj", rows[0].get(0).competitionTitle);
    assertEquals(startMillis, rows[0].get(0).eventTime);
    assertEquals(1, alarms.getScheduledAlarms().size());
    assertEquals(startMillis, alarms.getScheduledAlarms().get(0).getTriggerAtMs());

    // toggle.item is filled once the database reports the row, so switching off here acts on the
    // stored reminder.
    await(() -> toggle.item != null);
    toggle.toggle(false);
    await(() -> rows[0].isEmpty());
    assertTrue(alarms.getScheduledAlarms().isEmpty());

    // On and at once off again, before the database has reported the row: alarm and row both go.
    await(() -> toggle.item == null);
    toggle.toggle(false);
    toggle.toggle(false);
    assertTrue(alarms.getScheduledAlarms().isEmpty());
    // The read is submitted to the manager's own executor and get blocks until it returns, so the
    // query runs off the main thread.
    assertTrue(manager.executor.submit(() -> manager.dao.getAllNow()).get().isEmpty());
  }
}
