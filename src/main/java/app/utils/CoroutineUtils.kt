package app.utils

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * One shared scope, never cancelled, so launched work outlives its callers.
 */
private val scope = MainScope()

fun launchOnMainScope(action: suspend CoroutineScope.() -> Unit) = scope.launch { action() }

/**
 * Runs a suspend call for Java callers, which pass it as `(Continuation) -> Object`.
 */
object CoroutineUtils {

    fun interface SuccessCallback<T> {
        fun onSuccess(value: T)
    }

    /**
     * Runs call on the main scope and hands its result to onSuccess, on the main thread. When call
     * fails, the value onError makes of the failure goes to onSuccess instead.
     */
    @JvmStatic
    fun <T> launch(call: suspend () -> T, onSuccess: SuccessCallback<T>, onError: (Throwable) -> T) {
        launchOnMainScope {
            val result = try {
                call()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                onError(e)
            }
            onSuccess.onSuccess(result)
        }
    }
}
