/*
 * Keeps one RefreshableLiveData per key, built from the subclass's loader, initial value,
 * retain-on-error choice and timings, and returns that same instance on later lookups. When a
 * store discards its value it removes its own entry, so the next getOrCreate for that key builds a
 * new one.
 */
package app.store

abstract class StoreCache<Key : Any, Value : Any> {

    private val stores = mutableMapOf<Key, RefreshableLiveData<Value>>()

    protected open val refreshInterval: Long = 500L

    protected open val refreshDelay: Long = 0L

    protected open val discardDelay: Long = 0L

    protected open fun getInitialValue(key: Key): Value? = null

    protected abstract fun shouldRetainOnError(): Boolean

    protected abstract fun createLoader(key: Key): suspend () -> Value?

    fun getOrCreate(key: Key): RefreshableLiveData<Value> {
        return stores.computeIfAbsent(key) { createStore(it) }
    }

    private fun createStore(key: Key): RefreshableLiveData<Value> {
        return RefreshableLiveData(
            fallbackValue = getInitialValue(key),
            debounceMillis = refreshInterval,
            loader = createLoader(key),
            retainOnError = shouldRetainOnError(),
            refreshDelay = refreshDelay,
            discardDelay = discardDelay,
            onDiscarded = { stores.remove(key) }
        )
    }
}
