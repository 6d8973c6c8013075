/*
 * Keeps a process-wide registry of input views and the views exempt for each one; both maps hold
 * their keys weakly, so registering does not keep a view alive.
 */
package com.belnovo.boxutca.utils

import android.view.View
import androidx.annotation.Keep
import com.google.common.collect.MapMaker
import java.util.concurrent.ConcurrentMap

@Keep
object CancellableInputViews {

    @JvmStatic
    val views: ConcurrentMap<View, Boolean> = MapMaker().weakKeys().makeMap()
    @JvmStatic
    private val exceptions: ConcurrentMap<View, List<View?>> = MapMaker().weakKeys().makeMap()

    fun register(view: View, vararg exempt: View?) {
        views[view] = true
        // Registering the same view again replaces its exemption list.
        exceptions[view] = exempt.asList()
    }

    @JvmStatic
    fun getExceptions(view: View): List<View?> = exceptions[view] ?: emptyList()

    fun interface OnCancelListener {
        fun onCancel()
    }
}
