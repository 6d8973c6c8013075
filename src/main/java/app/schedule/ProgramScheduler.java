/*
 * Turns program start and end times into timed tasks on a single-thread scheduled executor and
 * reports them to lifecycle-aware listeners as started and ended events. Each fired task goes
 * through dispatch, which tracks one current program. createExecutor must run before any schedule
 * call, and shutdown stops the executor, so scheduling after it needs another createExecutor.
 */
package app.schedule;

import com.belnovo.boxutca.utils.AwareObserverSet;

import hu.quarevo.boxutca.api.model.ProgramItem;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.threeten.bp.LocalDateTime;

import org.threeten.bp.temporal.ChronoUnit;

import androidx.lifecycle.LifecycleOwner;

public class ProgramScheduler {
    public enum ProgramEvent {
        PROGRAM_STARTED,
        PROGRAM_ENDED;

    }

    /**
     * Null until createExecutor runs; each call replaces it with a fresh executor, since one that
     * was shut down rejects new tasks.
     */
    public ScheduledExecutorService executor;
    /**
     * Written only by dispatch and scheduleSetCurrent; an ended event is reported only for the
     * program held here.
     */
    public ProgramItem currentProgram;
    public AwareObserverSet<EventListener> listeners;

    /**
     * onEmpty is handed to the listener set as its empty listener; ProgramManager passes its
     * deactivate step here.
     */
    public ProgramScheduler(Runnable onEmpty) {
        listeners = new AwareObserverSet<>();
        listeners.setEmptyListener(onEmpty::run);
    }

    public interface EventListener {
        void onEvent(ProgramEvent event, ProgramItem program);
    }

    public void observe(LifecycleOwner owner, EventListener listener) {
        listeners.register(owner, listener);
    }

    public void createExecutor() {
        executor = Executors.newSingleThreadScheduledExecutor();
    }

    /**
     * A start first closes the previous program with an ended event, so listeners see at most one
     * running program. An end is ignored unless its id matches the current one, so a late end for
     * a program already replaced does not clear the newer one.
     */
    public final void dispatch(ProgramEvent event, ProgramItem program) {
        switch (event) {
            case PROGRAM_STARTED:
                if (currentProgram != null) {
                    final ProgramItem current = currentProgram;
                    listeners.notifyObservers(x -> x.onEvent(ProgramEvent.PROGRAM_ENDED, current));
                }
                currentProgram = program;
                listeners.notifyObservers((x) -> x.onEvent(ProgramEvent.PROGRAM_STARTED, program));
                break;
            case PROGRAM_ENDED:
                if (currentProgram != null && currentProgram.getId().equals(program.getId())) {
                    listeners.notifyObservers((x) -> x.onEvent(ProgramEvent.PROGRAM_ENDED, program));
                    currentProgram = null;
                }
                break;
        }
    }

    public ScheduledFuture scheduleEnd(ProgramItem item) {
        return scheduleEndAt(item, null);
    }

    /**
     * The delay is the milliseconds from now to eventWhen, clamped at zero so past times fire at
     * once: an end at 10:00:05 asked at 10:00:00 waits 5000 ms, one at 09:59:00 runs immediately.
     */
    public ScheduledFuture scheduleEndAt(ProgramItem item, LocalDateTime dateTime) {
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime eventWhen = dateTime == null ? item.getEndTime() : dateTime;
        return executor.schedule(() -> onProgramEnded(item), Math.max(0, now.until(eventWhen, ChronoUnit.MILLIS)), TimeUnit.MILLISECONDS);
    }

    public ScheduledFuture scheduleStart(ProgramItem item) {
        return scheduleStartAt(item, null);
    }

    public ScheduledFuture scheduleStartAt(ProgramItem item, LocalDateTime dateTime) {
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime eventWhen = dateTime == null ? item.getStartTime() : dateTime;
        return executor.schedule(() -> onProgramStarted(item), Math.max(0, now.until(eventWhen, ChronoUnit.MILLIS)), TimeUnit.MILLISECONDS);
    }

    /**
     * shutdownNow drops tasks still waiting, so no scheduled event fires after this.
     */
    public void shutdown() {
        executor.shutdownNow();
    }

    private void onProgramStarted(ProgramItem program) {
        dispatch(ProgramEvent.PROGRAM_STARTED, program);
    }

    private void onProgramEnded(ProgramItem program) {
        dispatch(ProgramEvent.PROGRAM_ENDED, program);
    }

    private void setCurrentProgram(ProgramItem program) {
        this.currentProgram = program;
    }

    /**
     * Runs on the executor rather than directly, so the change happens on the same thread that
     * runs dispatch; listeners are not notified.
     */
    public void scheduleSetCurrent(ProgramItem program) {
        executor.schedule(() -> setCurrentProgram(program), 0, TimeUnit.MILLISECONDS);
    }
}
