/*
 * Creates a view model by running the initializer whose class exactly matches the requested one,
 * passing it the creation extras.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class InitializerFactory(vararg initializers: ViewModelInitializer<*>) : ViewModelProvider.Factory {
    val initializers = initializers

    /**
     * This entry point always passes empty extras.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = create(modelClass, CreationExtras.EmptyExtras)

    fun <T : ViewModel?> create(modelClass: Class<T>, extras: CreationExtras): T {
        var viewModel: ViewModel? = null
        for (it in initializers) {
            // The test is exact class equality, so a subclass or superclass does not match.
            if (it.clazz == modelClass) {
                viewModel = it.initializer.invoke(extras)
            }
        }
        // If no entry matched, viewModel stays null and IllegalArgumentException is thrown.
        return viewModel as? T ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
    }

}
