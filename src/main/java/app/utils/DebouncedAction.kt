package app.utils

import android.os.Handler
import android.os.Looper
import nj.g_2
import p0.j_2
import rj.b_2

/**
 * Coalesces schedule calls within delayMillis of the last run into one delayed run on the main
 * looper.
 */
class DebouncedAction(private val delayMillis: Long, private val action: Runnable) {
    private val lock = Any()
    private val handler = Handler(Looper.getMainLooper())
    private var deadline: g_2? = null
    private var scheduled: Boolean = false
    private val runnable = {
        synchronized(lock) {
            scheduled = false
            // schedule measures the delayMillis window from this value.
            deadline = g_2.K()
            action.run()
            Unit
        }
    }

    fun cancel() {
        synchronized(lock) {
            if (j_2.b(handler) { runnable() }) {
                scheduled = false
                handler.removeCallbacksAndMessages(null)
            }
        }
    }

    fun schedule() {
        synchronized(lock) {
            // if last action was called more than delayMillis in the past, invoke immediately and return.
            deadline?.let {
                if (it.f(g_2.K(), b_2.MILLIS) <= delayMillis) {
                    // do NOT affect deadline; that is done only in the do runnable.
                    if (!scheduled) {
                        // Guards against posting a second delayed run within the same window.
                        scheduled = true
                        handler.postDelayed({ runnable() }, delayMillis - it.f(g_2.K(), b_2.MILLIS))
                    }
                    return
                }
            }
            // Runs on the calling thread, while holding the lock.
            runnable()
        }
    }

    fun flush() {
        synchronized(lock) {
            scheduled = false
            handler.removeCallbacksAndMessages(null)
            // Drops any pending post and runs now, which restarts the window.
            runnable()
        }
    }
}
