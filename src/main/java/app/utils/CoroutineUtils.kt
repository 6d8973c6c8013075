package app.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * One shared scope, never cancelled, so launched work outlives its callers.
 */
private val scope = MainScope()

fun launchOnMainScope(action: suspend CoroutineScope.() -> Unit) = scope.launch { action() }
