package app.viewmodel

class MutableExtras(initialExtras: CreationExtras = CreationExtras.EmptyExtras) : CreationExtras() {
    override fun <T> get(key: ExtrasKey<T>): T? {
        return this.extras[key] as? T
    }

    /**
     * Associates the given [key] with [element], replacing any existing association, if any.
     */
    operator fun <T> set(key: ExtrasKey<T>, element: T) {
        this.extras[key] = element
    }

    init {
        // Copies entries once; later changes to initialExtras are not seen here.
        this.extras.putAll(initialExtras.extras)
    }
}
