/*
 * Factory built from a fixed set of initializers, where each create call passes the requested
 * class, its extras and every initializer to ViewModelFactories.createViewModel and casts the
 * result to the requested type.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.providers.ViewModelFactories

class InitializerFactory(vararg initializers: ViewModelInitializer<*>) : ViewModelProvider.Factory {
    private val initializers: Array<out ViewModelInitializer<*>> = initializers

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return ViewModelFactories.createViewModel(modelClass.kotlin, extras, *initializers) as T
    }
}
