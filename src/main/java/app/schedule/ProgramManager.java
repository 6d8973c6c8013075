package app.schedule;

import app.core.AppUtils;

import androidx.lifecycle.LifecycleOwner;

import hu.quarevo.boxutca.api.model.ProgramItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

import api.requests.GetProgramsTask;

import app.utils.CoroutineUtils;

import kotlin.coroutines.Continuation;

/**
 * This is a process-wide singleton. timeline maps each range's start time to a TimeRange. A
 * date enters loadedDates only after its programs are loaded.
 */
public class ProgramManager {
    public static final Object lock;
    public static ProgramManager instance;
    public ProgramScheduler scheduler;
    public final Set<LocalDate> loadedDates;

    public final ConcurrentHashMap<LocalDate, HashSet<InstanceCallback>> pendingCallbacks;

    public TreeMap<LocalDateTime, TimeRange> timeline;

    public boolean active;

    public static boolean covers(ProgramItem program, TimeRange range) {
        return !range.endTime.isAfter(program.getEndTime());
    }

    /**
     * The null check is repeated under lock, so only one instance is ever built. If an instance
     * already exists here, the callback is not used.
     */
    public static void initialize(LocalDate date, InstanceCallback callback) {
        synchronized (lock) {
            if(instance == null) {
                instance = new ProgramManager(date, callback);
            }
        }
    }

    public static void addListener(InstanceCallback callback){
        registerForDate(LocalDate.now(), callback);
    }

    /**
     * A date that is not yet loaded goes through subscribe, which queues the callback until
     * onLoaded. A loaded date is answered immediately.
     */
    public static void registerForDate(LocalDate date, InstanceCallback callback) {
        if (instance == null)
            initialize(date, callback);
        else if(!instance.loadedDates.contains(date)) {
            instance.subscribe(date, callback);
        } else {
            callback.onInstance(instance);
        }
    }

    public ProgramManager(LocalDate date, InstanceCallback callback) {
        // The scheduler calls deactivate when its listener set reports empty, which stops
        // scheduling.
        scheduler = new ProgramScheduler(this::deactivate);
        loadedDates = Collections.newSetFromMap(new ConcurrentHashMap<>());
        pendingCallbacks = new ConcurrentHashMap<>();
        timeline = new TreeMap<>();
        active = false;

        subscribe(date, callback);
    }

    private void deactivate() {
        setActive(false);
    }

    static {
        lock = new Object();
    }

    /**
     * Overlapping ranges are merged, with their programs, into a new range headed by program. Each
     * old range's futures are cancelled before it leaves the timeline, so none fire afterwards.
     * When inactive, nothing is scheduled here; setActive(true) does it later.
     */
    public final TimeRange addProgram(ProgramItem program,boolean reschedule) {
        TimeRange timeRange = findContaining(program);
        Collection<TimeRange> overlapping = findOverlapping(program);

        if(!overlapping.isEmpty()) {
            timeRange = new TimeRange(program, this.scheduler);
            for (TimeRange range : overlapping) {
                range.cancelAll();
                timeline.remove(range.startTime);
                timeRange.addProgram(range.defaultProgram);
                AppUtils.forEach(range.programs.values(), timeRange::addProgram);
            }
            timeline.put(program.getStartTime(), timeRange);
        } else if (timeRange != null)
            timeRange.addProgram(program);
        else {
            timeRange = new TimeRange(program, this.scheduler);
            timeline.put(program.getStartTime(), timeRange);
        }

        // Passing reschedule false lets addAll reschedule each touched range once.
        if (reschedule && active) {
            timeRange.cancelAll();
            timeRange.scheduleAll();
        }
        return timeRange;
    }

    public void addAll(List<ProgramItem> programs) {
        // A HashSet keeps a range hit by several programs from being rescheduled more than once.
        HashSet<TimeRange> ranges = new HashSet<TimeRange>();
        for (ProgramItem programItem : programs) {
            ranges.add(addProgram(programItem, false));
        }
        ranges.retainAll(timeline.values());
        if(active) {
            AppUtils.forEach(ranges, (t) -> t.reschedule());
        }
    }

    /**
     * Registering a listener turns scheduling on.
     */
    public void observe(LifecycleOwner lifecycleOwner, ProgramScheduler.EventListener listener) {
        scheduler.observe(lifecycleOwner, listener);
        setActive(true);
    }

    public interface InstanceCallback {
        void onInstance(ProgramManager manager);
    }

    public void fetchCurrent(ProgramCallback callback) {
        ProgramItem current = currentProgram();
        if (current != null) {
            callback.onProgram(current);
        }
    }

    /**
     * @return current program item
     */
    public ProgramItem currentProgram(){
        // The range used is the one with the greatest start not after LocalDateTime.now(). The result is null
        // when no such range exists or its endTime check fails.
        Map.Entry<LocalDateTime, TimeRange> entry = timeline.floorEntry(LocalDateTime.now());
        return entry != null && entry.getValue().endTime.isAfter(LocalDateTime.now()) ? entry.getValue().findCurrent() : null;
    }

    public interface ProgramCallback {
        void onProgram(ProgramItem item);
    }

    private void notifyListener(InstanceCallback callback) {
        callback.onInstance(this);
    }

    public final Collection<TimeRange> findOverlapping(ProgramItem item) {
        // The keys in range run from the item's start (inclusive) to its end (exclusive). The
        // ArrayList copy detaches the result from timeline, so addProgram can remove entries while
        // it iterates.
        Collection<TimeRange> ranges = timeline.subMap(item.getStartTime(), item.getEndTime()).values();
        return AppUtils.filter(new ArrayList<>(ranges), (r) -> ProgramManager.covers(item, r));
    }

    public final TimeRange findContaining(ProgramItem item) {
            // The range used is the one with the greatest start not after the item's start. It is
            // returned only when the item's end passes the check against that range's end.
            Map.Entry<LocalDateTime, TimeRange> entry = timeline.floorEntry(item.getStartTime());
            return entry != null && !item.getEndTime().isAfter(entry.getValue().endTime) ? entry.getValue() : null;
    }

    public static Object requestData(LocalDate date, Continuation continuation) {
        return GetProgramsTask.fetch("30", date, continuation);
    }

    private void onLoaded(LocalDate date, Object result) {
        // A failed load (null from onError) leaves the day unloaded, so the next subscribe asks
        // again.
        if (result == null) {
            AppUtils.forEach(pendingCallbacks.remove(date), this::notifyListener);
            return;
        }
        // Programs are added before the date is marked loaded and callbacks run, so
        // callbacks see the loaded programs.
        addAll((List<ProgramItem>) result);
        loadedDates.add(date);
        AppUtils.forEach(pendingCallbacks.get(date), this::notifyListener);
        pendingCallbacks.remove(date);
    }

    public static Object onError(Throwable throwable) {

        return null;
    }

    public void subscribe(LocalDate date, InstanceCallback callback) {
        // Only the first callback for a date starts a request. Later ones wait in the same
        // pending set.
        if (!pendingCallbacks.containsKey(date)) {
            pendingCallbacks.put(date, new HashSet<>());
            pendingCallbacks.get(date).add(callback);
            CoroutineUtils.launch(
                    (e) -> ProgramManager.requestData(date, e),
                    (r) -> onLoaded(date, r),
                    (r) -> onError(r)
            );
        } else {
            pendingCallbacks.get(date).add(callback);
        }
    }

    public void setActive(boolean active) {
        // Repeated calls with the same value do nothing.
        if (this.active != active) {
            this.active = active;
            if (active) {
                // The executor must exist before scheduleAll, because every schedule call goes
                // through it.
                scheduler.createExecutor();
                AppUtils.forEach(timeline.values(), (p) -> p.scheduleAll());
            } else {
                // Futures are cancelled before the executor is shut down.
                AppUtils.forEach(timeline.values(), (p) -> p.cancelAll());
                scheduler.shutdown();
            }
        }
    }
}
