/*
 * Moves a running work item into a foreground service on request. setForegroundAsync hands the job
 * to the background executor, which checks the work's stored state through the DAO, registers the
 * foreground info with the ForegroundProcessor and then starts the dispatcher service. The outcome
 * is delivered through the returned future.
 */
package app.background;

import android.content.Context;

import androidx.work.ForegroundInfo;
import androidx.work.ForegroundUpdater;
import androidx.work.Logger;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.ForegroundProcessor;
import androidx.work.impl.foreground.SystemForegroundDispatcher;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

public class WorkForegroundUpdater implements ForegroundUpdater {
    public static final String LOG_TAG = Logger.tagWithPrefix("WMFgUpdater");
    public final ForegroundProcessor foregroundProcessor;
    public final TaskExecutor taskExecutor;
    public final WorkSpecDao workSpecDao;

    public WorkForegroundUpdater(WorkDatabase workDatabase, ForegroundProcessor foregroundProcessor, TaskExecutor taskExecutor) {
        this.foregroundProcessor = foregroundProcessor;
        this.taskExecutor = taskExecutor;
        this.workSpecDao = workDatabase.workSpecDao();
    }

    @Override
    public ListenableFuture<Void> setForegroundAsync(final Context context, final UUID uuid, final ForegroundInfo foregroundInfo) {
        // The future is returned right away; it is settled later on the background thread, either
        // with null or with whatever was thrown.
        final SettableFuture future = SettableFuture.create();
        this.taskExecutor.executeOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // If the caller has already cancelled, all the work is skipped; the later
                    // set(null) has no effect on a cancelled future.
                    if (!future.isCancelled()) {
                        String workSpecId = uuid.toString();
                        WorkInfo.State state = WorkForegroundUpdater.this.workSpecDao.getState(workSpecId);
                        // A null state means the DAO has no stored state for this id; both that
                        // and a finished state fail the future instead of promoting the work.
                        if (state == null || state.isFinished()) {
                            throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                        }
                        // The processor is told about the foreground info before the
                        // start-foreground intent is sent to the service.
                        WorkForegroundUpdater.this.foregroundProcessor.startForeground(workSpecId, foregroundInfo);
                        context.startService(SystemForegroundDispatcher.createStartForegroundIntent(context, workSpecId, foregroundInfo));
                    }
                    future.set(null);
                } catch (Throwable throwable) {
                    future.setException(throwable);
                }
            }
        });
        return future;
    }
}
