/*
 * Runs the given Runnable on the main thread at a chosen time and can repeat it at a fixed
 * interval. scheduleIn and scheduleWithOffset turn a delay into an absolute time for scheduleAt,
 * which clears pending posts before posting a tick. Each tick checks the stop condition, runs the
 * task and sends failures to the error handler. When the interval is positive, the tick then
 * reposts itself without cancelling. As a lifecycle observer, the scheduler cancels everything on
 * ON_DESTROY.
 */
package hu.quarevo.utilities

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import org.threeten.bp.LocalDateTime

import org.threeten.bp.temporal.ChronoUnit

import kotlin.math.max

class Scheduler(private val runnable: Runnable) : LifecycleEventObserver {

    /**
     * The handler is bound to the main looper, so every tick and run happens on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    private var pendingTime: LocalDateTime? = null
    private var intervalMillis: Long = 0L
    private var stopCondition: () -> Boolean = FalseSupplier
    private var errorHandler: ((Throwable) -> Unit)? = null

    private val runnableAction: () -> Unit = RunnableTask()

    private val tickAction: () -> Unit = TickTask()

    fun cancel() {
        pendingTime = null
        intervalMillis = 0L
        // Passing null removes every callback and message on this handler, so any queued tick is
        // dropped.
        handler.removeCallbacksAndMessages(null)
    }

    fun scheduleIn(delay: Long) {
        scheduleWithOffset(delay, 0L)
    }

    fun scheduleWithOffset(delay: Long, interval: Long) {
        scheduleAt(LocalDateTime.now().plus(delay, ChronoUnit.MILLIS), interval)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) cancel()
    }

    fun scheduleAt(time: LocalDateTime, interval: Long) {
        scheduleInternal(time, interval, true)
    }

    private fun scheduleInternal(time: LocalDateTime, interval: Long, shouldCancel: Boolean) {
        // The call from a tick passes false, because that tick has already left the queue and
        // nothing needs clearing.
        if (shouldCancel) cancel()
        pendingTime = time
        intervalMillis = interval

        // The delay is the time left until the target, clamped at 0, so a target 50 ms in the past
        // posts at once.
        handler.postDelayed(
            tickAction,
            max(0L, LocalDateTime.now().until(time, ChronoUnit.MILLIS))
        )
    }

    /** A task that executes the user-defined Runnable code. */
    private inner class RunnableTask : () -> Unit {
        override fun invoke() = runnable.run()
    }

    /** The internal scheduler tick lambda, handling conditions, errors, and rescheduling. */
    private inner class TickTask : () -> Unit {
        override fun invoke() {
            try {
                if (stopCondition()) {
                    cancel()
                } else {
                    runnableAction()
                }
            } catch (e: Throwable) {
                // With no error handler the throwable propagates and the reschedule below is
                // skipped, which ends a repeating series.
                errorHandler?.invoke(e) ?: throw e
            }
            // The interval counts from when the run ends, so a 1000 ms interval with a 200 ms run
            // starts runs about 1200 ms apart.
            if (intervalMillis > 0L && !stopCondition()) {
                // Next run time relative to now.
                val nextRunTime = LocalDateTime.now().plus(intervalMillis, ChronoUnit.MILLIS)
                // Reschedule the next tick without cancellation.
                scheduleInternal(nextRunTime, intervalMillis, false)
            }
        }
    }
}
