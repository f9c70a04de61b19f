package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

object ViewModelCreator {

    // Falls back to the older create overloads for factories that do not implement the newer ones.
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <VM : ViewModel> create(factory: ViewModelProvider.Factory, modelClass: KClass<VM>, extras: CreationExtras): VM =
        try {
            factory.create(modelClass, extras)
        } catch (e: AbstractMethodError) {
            // Each fallback drops an argument. The Class overload keeps extras, and the final
            // overload ignores them.
            try {
                factory.create(modelClass.java, extras)
            } catch (e1: AbstractMethodError) {
                factory.create(modelClass.java)
            }
        }
}
