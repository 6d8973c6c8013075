/*
 * Verifies that cancel() on a DebouncedAction throws away the run that a second schedule() inside
 * its 10,000 ms window queued on the main looper.
 */
package app.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DebouncedActionTest {

    @Test
    public void cancelDropsThePendingRun() {
        AtomicInteger runs = new AtomicInteger();
        DebouncedAction action = new DebouncedAction(10_000L, runs::incrementAndGet);
        action.schedule();  // first call runs at once
        action.schedule();  // within the window: posted for later
        action.cancel();
        // Idling 20 seconds, twice the window, would let any surviving posted run fire, so a count
        // of 1 shows that only the immediate run happened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals(1, runs.get());
    }
}
