package di.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * ViewModel factory that resolves viewmodels from a Koin scope.
 *
 * @param kClass Class of the viewmodel to use
 * @param qualifier optional identifier to ensure we get the correct instance
 * @param params optional parameters to pass to the viewmodel. A SavedStateHandle requested
 *   by the viewmodel is created from the creation extras.
 */
internal class ViewModelFactory(
    private val kClass: KClass<out ViewModel>,
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val params: (() -> ParametersHolder)?,
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored and kClass is resolved instead, so they must match for the unchecked
     * cast to T.
     */
    @OptIn(KoinInternalApi::class)
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        // A new holder on each call, so the params lambda runs per creation and the handle comes
        // from this call's extras.
        val parametersHolder = ExtrasParametersHolder(params, extras)
        return scope.getWithParameters(kClass, qualifier, parametersHolder)
    }
}
