package app.viewmodel

abstract class CreationExtras {
    /**
     * Represents a key to access an element of the extras represented by [CreationExtras].
     *
     * Use this class as the key in [CreationExtras].[get].
     */
    interface ExtrasKey<T>

    /**
     * An empty [CreationExtras]
     */
    object EmptyExtras : CreationExtras() {
        /**
         * Never holds anything, so every lookup misses.
         */
        override fun <T> get(key: ExtrasKey<T>): T? {
            return null
        }
    }

    /**
     * Shared store read by subclasses; MutableExtras copies another instance's entries from it.
     */
    internal val extras = mutableMapOf<ExtrasKey<*>, Any?>()

    /**
     * return [T] to which the given [key] is associated, or null if there were no mapping for the [key]
     */
    abstract operator fun <T> get(key: ExtrasKey<T>): T?
}
