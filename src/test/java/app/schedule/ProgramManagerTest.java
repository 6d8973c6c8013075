/*
 * Checks ProgramManager against a local GraphQLServer; addListener hands a manager to its
 * callback. Each test starts a server, points preferences at it and clears the static instance, so
 * the next addListener starts a fresh load. The tests cover a failed load that is tried again for
 * the next listener, picking the programme on air from the current hour, the end and start events
 * when a short programme added by addProgram interrupts the current one, and which of several
 * overlapping programmes is current.
 */
package app.schedule;

import static app.repository.BookmarkManagerTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import hu.quarevo.boxutca.api.model.ProgramItem;
import hu.quarevo.boxutca.api_23.model.Gemius;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

import stubserver.GraphQLServer;

/** Today's programme from the stand-in: the one on air now, and start/end events at its edges. */
@RunWith(RobolectricTestRunner.class)
public class ProgramManagerTest {
  /**
   * Not final: failedLoadIsAskedAgain replaces it with a new server, and stopServer stops
   * whichever one is current.
   */
  GraphQLServer server;

  @Before
  public void startServer() {
    server = GraphQLServer.start(0, Path.of("stubs/data.json"));
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
        .putString("graphql_endpoint", server.url()).commit();
    // Clearing the instance makes addListener in each test start its own load.
    ProgramManager.instance = null;
  }

  @After
  public void stopServer() {
    server.stop();
  }

  @Test
  public void failedLoadIsAskedAgain() throws Exception {
    // Stopped before any listener is added, so the first load fails.
    server.stop();
    ProgramManager[] manager = new ProgramManager[1];
    ProgramManager.addListener(m -> manager[0] = m);
    // A fixed 50 rounds of idling and 10 ms sleeps give the failing request time to end; the next
    // line needs manager[0] to have been set.
    for (int i = 0; i < 50; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10); }
    assertNull(manager[0].currentProgram()); // the waiting caller is answered, without the day's programmes
    // A new server can have another URL, so the endpoint is written again before the second
    // listener asks.
    server = GraphQLServer.start(0, Path.of("stubs/data.json"));
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
        .putString("graphql_endpoint", server.url()).commit();
    ProgramManager.addListener(m -> manager[0] = m);
    await(() -> manager[0] != null && manager[0].currentProgram() != null);
  }

  @Test
  public void currentProgrammeAndItsStartEndEvents() throws Exception {
    ProgramManager[] manager = new ProgramManager[1];
    ProgramManager.addListener(m -> manager[0] = m);
    await(() -> manager[0] != null);

    // the stand-in's channel 30 schedule: starts at 0, 6, 9, 12, 14, 18, 21 o'clock
    int[] starts = {0, 6, 9, 12, 14, 18, 21};
    // expected becomes the index of the last start hour that is not after now. At 13:xx the starts
    // 0, 6, 9 and 12 qualify, which gives index 3 and the id "pr4-" followed by today's ISO date.
    int hour = LocalTime.now().getHour(), expected = 0;
    for (int i = 0; i < starts.length; i++) if (starts[i] <= hour) expected = i;
    ProgramItem current = manager[0].currentProgram();
    assertEquals("pr" + (expected + 1) + "-" + LocalDate.now(), current.getId());

    LifecycleOwner owner = new LifecycleOwner() {
      final LifecycleRegistry registry = new LifecycleRegistry(this);
      { registry.setCurrentState(Lifecycle.State.RESUMED); }
      @Override public Lifecycle getLifecycle() { return registry; }
    };
    List<String> events = new ArrayList<>();
    manager[0].observe(owner, (event, program) -> events.add(event + " " + program.getId()));
    LocalDateTime now = LocalDateTime.now();
    // The programme starts 300 ms and ends 600 ms from now, so both of its edges pass well within
    // await's time.
    ProgramItem flash = new ProgramItem("flash", now.plusNanos(300_000_000), now.plusNanos(600_000_000),
        "Hírek", "", "", 0, 0, null, null, null, null, null, null, new Gemius("", "", ""));
    manager[0].addProgram(flash, true);
    await(() -> events.size() == 4);
    // The current programme ends when the short one starts, and starts again once the short one
    // ends.
    assertEquals(List.of("PROGRAM_ENDED " + current.getId(), "PROGRAM_STARTED flash",
        "PROGRAM_ENDED flash", "PROGRAM_STARTED " + current.getId()), events);
  }

  @Test
  public void aLongerProgrammeTakesOverTheRangeItCoversWithItsInnerProgrammes() throws Exception {
    server.stop(); // the manager holds only the programmes added here
    ProgramManager[] manager = new ProgramManager[1];
    ProgramManager.addListener(m -> manager[0] = m);
    await(() -> manager[0] != null);
    LocalDateTime now = LocalDateTime.now();
    // Added in the order race, flash, day: the widest range comes last and covers both earlier
    // ones, and the innermost, flash, is still current.
    manager[0].addProgram(item("race", now.minusHours(1), now.plusHours(1)), false);
    manager[0].addProgram(item("flash", now.minusMinutes(10), now.plusMinutes(10)), false);
    manager[0].addProgram(item("day", now.minusHours(2), now.plusHours(2)), false);
    assertEquals("flash", manager[0].currentProgram().getId());
  }

  /**
   * Uses the id as the title as well, with empty strings and zeros for the other fields.
   */
  private static ProgramItem item(String id, LocalDateTime start, LocalDateTime end) {
    return new ProgramItem(id, start, end, id, "", "", 0, 0, null, null, null, null, null, null, new Gemius("", "", ""));
  }
}
