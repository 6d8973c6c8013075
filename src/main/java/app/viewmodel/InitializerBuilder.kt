/*
 * Collects view model classes paired with builder lambdas and turns them into an
 * InitializerFactory.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

class InitializerBuilder {
    private val initializers = mutableListOf<ViewModelInitializer<*>>()

    /**
     * Several entries for one class are all kept; the factory uses the last one added.
     */
    fun <T: ViewModel> addInitializer(clazz: KClass<T>, initializer: (CreationExtras) -> T) {
        this.initializers.add(ViewModelInitializer(clazz.java, initializer))
    }

    fun build(): ViewModelProvider.Factory {
        return InitializerFactory(*(this.initializers.toTypedArray()))
    }
}
