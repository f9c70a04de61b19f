/*
 * A Koin parameter holder that starts from the optional initial parameters and answers any
 * SavedStateHandle request with a handle built from the ViewModel creation extras. Every other
 * type uses the normal parameter lookup.
 */
package di.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersHolder

internal class ExtrasParametersHolder(
    initialValues: (() -> ParametersHolder)?,
    private val extras: CreationExtras,
) : ParametersHolder(initialValues?.invoke()?.values?.toMutableList() ?: mutableListOf()) {

    override fun <T> elementAt(index: Int, clazz: KClass<*>): T {
        // For this type, the index is not used.
        if (clazz == SavedStateHandle::class) {
            return extras.createSavedStateHandle() as T
        }
        return super.elementAt(index, clazz)
    }

    override fun <T> getOrNull(clazz: KClass<*>): T? {
        if (clazz == SavedStateHandle::class) {
            return extras.createSavedStateHandle() as T
        }
        return super.getOrNull(clazz)
    }
}
