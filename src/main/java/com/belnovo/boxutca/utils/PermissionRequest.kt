/*
 * Requests runtime permissions through the Activity Result API and runs a granted or denied action
 * once they resolve. It must be constructed before its owner reaches CREATED, because it registers
 * the launcher and a lifecycle observer. start either launches at once or waits for ON_CREATE. The
 * permissions are split into batches and launched one at a time from a queue, with the results
 * collected until the batch carrying the actions decides the outcome.
 */
package com.belnovo.boxutca.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.core.KeyedValue
import java.util.LinkedList

class PermissionRequest(
    private val resultCaller: ActivityResultCaller,
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    var permissions: Array<String>
) : LifecycleEventObserver, ActivityResultCallback<Map<String, Boolean>> {

    lateinit var resultLauncher: ActivityResultLauncher<Array<String>>
    private var grantedAction: Runnable? = null
    private var deniedAction: Runnable? = null
    private var pendingStart: Boolean = false
    private val results: MutableMap<String, Boolean> = LinkedHashMap()
    private val requests: LinkedList<PermissionBatch> = LinkedList()

    inner class PermissionBatch(val permissions: Array<String>) {
        var grantedAction: Runnable? = null
        var deniedAction: Runnable? = null

        fun setActions(granted: Runnable?, denied: Runnable?) {
            grantedAction = granted
            deniedAction = denied
        }

        fun launch() { resultLauncher.launch(permissions) }
    }

    init {
        // Construction throws once the owner is CREATED or later, so registerLauncher only ever
        // runs early.
        if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED))
            throw RuntimeException("Cannot initialize PermissionRequest object if parent state is CREATED or above")
        registerLauncher()
        lifecycleOwner.lifecycle.addObserver(this)
    }

    private fun registerLauncher() {
        resultLauncher = resultCaller.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(), this)
    }

    fun withAction(action: Runnable?): PermissionRequest {
        // The same runnable is set for both outcomes, so it runs whether or not the permissions
        // are granted.
        grantedAction = action; deniedAction = action; return this
    }

    fun start() {
        // With no permissions, the granted action runs immediately and nothing is launched; a
        // start before CREATED sets pendingStart, and onStateChanged replays it.
        if (permissions.isNotEmpty()) {
            if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED))
                startRequest()
            else pendingStart = true
        } else { grantedAction?.run() }
    }

    private fun startRequest() {
        splitPermissions(*permissions).forEach { ss -> requests.add(PermissionBatch(ss)) }
        // Only the last batch gets the actions, so earlier batches finish silently and the outcome
        // waits for the final result.
        requests.last().setActions(grantedAction, deniedAction)
        launchFirstBatch()
    }

    private fun launchFirstBatch() { requests.first().launch() }

    override fun onActivityResult(result: Map<String, Boolean>) {
        results.putAll(result)
        val batch = requests.remove()
        if (batch.grantedAction != null || batch.deniedAction != null) {
            // Results from earlier batches stay in results, so every permission asked counts. For
            // example, fine location denied in batch one and background location granted in batch
            // two still runs deniedAction.
            if (results.values.all { it == true }) {
                batch.grantedAction?.run()
            } else {
                batch.deniedAction?.run()
            }
            results.clear()
        }
        // The next batch launches only after the previous result arrives.
        if (requests.isNotEmpty()) launchFirstBatch() else results.clear()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE && pendingStart) { pendingStart = false; startRequest() }
        if (event == Lifecycle.Event.ON_DESTROY) resultLauncher.unregister()
    }

    // Checks a single permission and reports its state.
    private val permissionChecker = { permission: String ->
        val result = ContextCompat.checkSelfPermission(context, permission)
        ObserverHelper.handle(KeyedValue(permission, result))
        result == PackageManager.PERMISSION_GRANTED
    }

    private fun splitPermissions(vararg permissions: String): Array<Array<String>> {
        val bgLoc = Manifest.permission.ACCESS_BACKGROUND_LOCATION
        // From API level R, background location goes in its own trailing batch: [CAMERA,
        // BACKGROUND_LOCATION] becomes [[CAMERA], [BACKGROUND_LOCATION]]. Otherwise a single batch
        // holds everything.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && permissions.contains(bgLoc)) {
            arrayOf(
                permissions.filter { it != bgLoc }.toTypedArray(),
                arrayOf(bgLoc)
            )
        } else {
            arrayOf(arrayOf(*permissions))
        }
    }
}
