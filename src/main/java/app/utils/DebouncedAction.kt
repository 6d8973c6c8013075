package app.utils

import android.os.Handler
import android.os.Looper
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit

/**
 * Coalesces schedule calls within delayMillis of the last run into one delayed run on the main
 * looper.
 */
class DebouncedAction(private val delayMillis: Long, private val action: Runnable) {
    private val lock = Any()
    private val handler = Handler(Looper.getMainLooper())
    private var lastRunTime: LocalDateTime? = null
    private var scheduled: Boolean = false
    private val runnable = Runnable {
        synchronized(lock) {
            scheduled = false
            // schedule measures the delayMillis window from this value.
            lastRunTime = LocalDateTime.now()
            action.run()
        }
    }

    fun cancel() {
        synchronized(lock) {
            // The posted Runnable is the kept one, so removing it drops a pending run.
            scheduled = false
            handler.removeCallbacks(runnable)
        }
    }

    fun schedule() {
        synchronized(lock) {
            // if last action was called more than delayMillis in the past, invoke immediately and return.
            lastRunTime?.let {
                if (it.until(LocalDateTime.now(), ChronoUnit.MILLIS) <= delayMillis) {
                    // do NOT affect lastRunTime; that is done only in the do runnable.
                    if (!scheduled) {
                        // Guards against posting a second delayed run within the same window.
                        scheduled = true
                        handler.postDelayed(runnable, delayMillis - it.until(LocalDateTime.now(), ChronoUnit.MILLIS))
                    }
                    return
                }
            }
            // Runs on the calling thread, while holding the lock.
            runnable.run()
        }
    }

    fun flush() {
        synchronized(lock) {
            scheduled = false
            handler.removeCallbacksAndMessages(null)
            // Drops any pending post and runs now, which restarts the window.
            runnable.run()
        }
    }
}
