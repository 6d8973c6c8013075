/*
 * Computes each key's value once and keeps it only while something else still references it.
 */
package app.utils

import com.google.common.collect.MapMaker

class WeakValueCache<T_Key, T_Value>(private val valueProvider: (T_Key) -> T_Value) {
    private val cache = MapMaker().weakValues().makeMap<T_Key,T_Value>()
    operator fun get(key: T_Key): T_Value {
        return cache.computeIfAbsent(key) { valueProvider(key) }
    }
}
