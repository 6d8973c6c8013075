/*
 * Main-thread helpers: posting to the main looper, and a chain that tries functions in order.
 */
package app.utils

import android.os.Handler
import android.os.Looper

object MainThread {
    private val MAIN_HANDLER = Handler(Looper.getMainLooper())

    tailrec fun <T> firstSuccessful(defaultValue: T, functionList: List<() -> T>, i: Int = 0) : T {
        return try {
            if (i >= functionList.size ) {
                defaultValue
            } else {
                functionList[i]()
            }
        } catch (e: Exception) {
            // Any Exception moves on to the next function; past the end defaultValue is returned,
            // so an empty list returns it straight away.
            firstSuccessful(defaultValue, functionList, i+1)
        }
    }

    fun runOnMain(runnable: Runnable) {
        MAIN_HANDLER.post(runnable)
    }
}
