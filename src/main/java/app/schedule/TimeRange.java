/*
 * Groups programs that fall inside one default program's time span and turns them into scheduled
 * start and end events. Inner programs are kept by start time; scheduleAll schedules against the
 * shared ProgramScheduler and records each future so cancelAll can revoke them, and findCurrent
 * picks which program is live now, falling back to the default.
 */
package app.schedule;

import app.core.AppUtils;

import hu.quarevo.boxutca.api.model.ProgramItem;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ScheduledFuture;

import org.threeten.bp.LocalDateTime;

public class TimeRange {
    public final LocalDateTime startTime;
    public final LocalDateTime endTime;
    public final ProgramItem defaultProgram;
    public final ProgramScheduler scheduler;
    /**
     * Keyed by start time, so a second program with the same start replaces the first.
     */
    public final TreeMap<LocalDateTime, ProgramItem> programs = new TreeMap<>();
    public final ArrayList<ScheduledFuture> futures = new ArrayList<>();

    /**
     * The range's bounds are fixed to the default program's times; added programs never widen it.
     */
    public TimeRange(ProgramItem defaultProgram, ProgramScheduler scheduler) {
        this.defaultProgram = defaultProgram;
        this.scheduler = scheduler;
        this.startTime = defaultProgram.getStartTime();
        this.endTime = defaultProgram.getEndTime();
    }

    public void addProgram(ProgramItem program) {
        programs.put(program.getStartTime(), program);
    }

    public static void cancelFuture(ScheduledFuture future){
        // false lets an event already running finish; only ones still waiting are dropped.
        future.cancel(false);
    }

    public void cancelAll() {
        AppUtils.forEach(futures, TimeRange::cancelFuture);
        futures.clear();
    }

    /**
     * Takes the inner program with the latest start not after now; if there is none or it has
     * already ended, the default program is returned, even outside the range's bounds.
     */
    public ProgramItem findCurrent(){
        Map.Entry<LocalDateTime,ProgramItem> entry = programs.floorEntry(LocalDateTime.now());
        return entry != null && entry.getValue().getEndTime().isAfter(LocalDateTime.now()) ? entry.getValue() : defaultProgram;
    }

    /**
     * Cancelling first keeps scheduleAll from queueing each event a second time.
     */
    public void reschedule() {
        cancelAll();
        scheduleAll();
    }

    /**
     * For each future inner program the default is ended at its start and started again at its
     * end, except where that time equals the range's own start or end, which the flags record so
     * the default's own events aren't doubled. Example: default 10:00–12:00 with inner
     * 11:00–11:30, at 09:00, gives default start 10:00, default end 11:00, inner start 11:00,
     * inner end 11:30, default start 11:30, default end 12:00.
     */
    public void scheduleAll() {
        LocalDateTime now = LocalDateTime.now();
        ProgramItem item = null;
        boolean startFound = false;
        boolean endFound = false;
        for(ProgramItem program : programs.values()) {
            if (program.getStartTime().isBefore(now) && program.getEndTime().isAfter(now)) {
                item = program;
            }
            if (program.getStartTime().isAfter(now)) {
                if (!program.getStartTime().isEqual(startTime)) {
                    futures.add(scheduler.scheduleEndAt(defaultProgram, program.getStartTime()));
                } else {
                    startFound = true;
                }
                futures.add(scheduler.scheduleStart(program));
            }
            if (program.getEndTime().isAfter(now)) {
                futures.add(scheduler.scheduleEnd(program));
                if(!program.getEndTime().isEqual(endTime)) {
                    futures.add(scheduler.scheduleStartAt(defaultProgram, program.getEndTime()));
                } else {
                    endFound = true;
                }
            }
        }
        // If no inner program spans now, the default counts as current when now lies strictly
        // inside its times; otherwise nothing is set.
        item = item != null ? item : defaultProgram.getStartTime().isBefore(now) && defaultProgram.getEndTime().isAfter(now) ? defaultProgram : null;
        if(startTime.isAfter(now) && !startFound) {
            futures.add(scheduler.scheduleStart(defaultProgram));
        }
        if (endTime.isAfter(now) && !endFound) {
            futures.add(scheduler.scheduleEnd(defaultProgram));
        }

        // Setting the current program without events lets dispatch match the later end event when
        // scheduling starts mid-program.
        if(item != null) {
            scheduler.scheduleSetCurrent(item);
        }

    }
}
