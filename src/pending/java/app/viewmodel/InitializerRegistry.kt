/*
 * Collects one initializer per ViewModel class and turns the collected set into a factory through
 * build.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.providers.ViewModelFactories
import app.providers.canonicalName
import kotlin.reflect.KClass

class InitializerRegistry {
    private val initializers = mutableMapOf<KClass<*>, ViewModelInitializer<*>>()

    /**
     * Rejects a second initializer for the same class with IllegalArgumentException instead of
     * replacing the first one.
     */
    fun <T : ViewModel> addInitializer(clazz: KClass<T>, initializer: (CreationExtras) -> T) {
        if (initializers.containsKey(clazz)) {
            throw IllegalArgumentException("A `initializer` with the same `clazz` has already been added: ${canonicalName(clazz)}.")
        }
        initializers[clazz] = ViewModelInitializer(clazz, initializer)
    }

    /**
     * Passes the initializers in the order they were added, since mutableMapOf preserves insertion
     * order.
     */
    fun build(): ViewModelProvider.Factory = ViewModelFactories.createInitializerFactory(initializers.values)
}
