/*
 * Holds a value produced by a suspend loader and publishes it as LiveData, with load progress in
 * loadingLiveData and the last failure in errorLiveData. Becoming active triggers a refresh and,
 * when refreshDelay is positive, repeats it every refreshDelay milliseconds. Becoming inactive
 * cancels both and, when discardDelay is positive, schedules clearing the value and calling
 * onDiscarded. A new observer cancels that pending discard.
 */
package app.store

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.utils.DebouncedAction
import app.utils.launchOnMainScope
import hu.quarevo.utilities.Scheduler

class RefreshableLiveData<T : Any>(
    private val fallbackValue: T?,
    debounceMillis: Long = 500L,
    refreshOnStart: Boolean = true,
    private val loader: suspend () -> T?,
    private val retainOnError: Boolean = false,
    private val refreshDelay: Long = 0L,
    private val discardDelay: Long = 0L,
    private val onDiscarded: () -> Unit = {}
) : MutableLiveData<T?>(fallbackValue) {

    // True after a successful load and false after a failure without retainOnError; chooses
    // LOADING versus REFRESHING and ERROR versus READY_COULD_NOT_REFRESH.
    private var loaded = false

    // Starts false so that the init call with a true argument gets past the equality guard in
    // setRefreshOnStart.
    private var refreshOnStart = false

    val loadingLiveData = MutableLiveData(LoadState.INITIALIZING)

    val errorLiveData = MutableLiveData<Throwable?>(null)

    private val refreshTask = DebouncedAction(
        delayMillis = debounceMillis,
        action = ::refresh
    )

    private val discardTimer = Scheduler(::releaseValue)

    private val refreshTimer = Scheduler(refreshTask::flush)

    init {
        setRefreshOnStart(refreshOnStart)
    }

    private fun releaseValue() {
        value = null
        onDiscarded()
    }

    // Clears the previous error first; if the loader throws, value is kept when retainOnError is
    // set and is otherwise reset to fallbackValue.
    fun refresh() = launchOnMainScope {
        loadingLiveData.value = if (loaded) LoadState.REFRESHING else LoadState.LOADING
        errorLiveData.value = null

        runCatching {
            value = loader()
            loaded = true
            loadingLiveData.value = LoadState.READY
        }.onFailure { error ->
            errorLiveData.value = error

            if (retainOnError) {
                loadingLiveData.value = if (loaded) LoadState.READY_COULD_NOT_REFRESH else LoadState.ERROR
            } else {
                value = fallbackValue
                loaded = false
                loadingLiveData.value = LoadState.ERROR
            }
        }
    }

    fun setRefreshOnStart(value: Boolean) {
        if (refreshOnStart == value) return
        refreshOnStart = value

        if (refreshOnStart && hasActiveObservers()) {
            refreshTask.flush()
        }
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T?>) {
        super.observe(owner, observer)

        discardTimer.cancel()

        // Skipped while a load or refresh is already in progress.
        if (refreshOnStart && !loadingLiveData.value!!.isLoading()) {
            refreshTask.schedule()
        }
    }

    override fun observeForever(observer: Observer<in T?>) {
        super.observeForever(observer)

        discardTimer.cancel()

        if (refreshOnStart && !loadingLiveData.value!!.isLoading()) {
            refreshTask.schedule()
        }
    }

    override fun onActive() {
        refreshTask.flush()

        if (refreshDelay > 0L) {
            refreshTimer.scheduleWithOffset(refreshDelay, refreshDelay)
        }
    }

    override fun onInactive() {
        refreshTask.cancel()
        refreshTimer.cancel()

        // A later observe or observeForever call cancels this timer if it has not yet fired.
        if (discardDelay > 0L) {
            discardTimer.scheduleIn(discardDelay)
        }
    }
}
