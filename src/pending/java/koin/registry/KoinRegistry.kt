package koin.registry

import koin.module.KoinModule
import koin.platform.AppDispatchers
import koin.qualifier.KoinQualifier
import koin.qualifier.QualifierFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import wa.a_2

class KoinRegistry(private val _koin: a_2) {

    companion object {
        /**
         * Shared by every registry; the root scope uses it with id "_root_".
         */
        val rootQualifier: KoinQualifier =
            QualifierFactory.create("_root_")
    }

    // Qualifiers of all registered scopes and modules
    private val qualifiers: MutableSet<Qualifier> = AppDispatchers.newSet()

    // Registered scopes by scope id
    private val scopes: MutableMap<String, Scope> = AppDispatchers.newMap()

    // Root scope
    val rootScope: Scope =
        Scope(rootQualifier, "_root_", true, _koin)

    /**
     * Registered at construction, so the root scope's qualifier and id are present before any
     * module loads.
     */
    init {
        // Register the root scope's qualifier
        qualifiers.add(rootScope.scopeQualifier)

        // Register the root scope by its id
        scopes[rootScope.id] = rootScope
    }

    // Registers the qualifiers of every given module
    fun loadModules(modules: Set<KoinModule>) = modules.forEach(::registerModule)

    private fun registerModule(module: KoinModule) {
        // A set keeps each qualifier once, so reloading a module adds nothing new.
        qualifiers.addAll(module.qualifiers)
    }
}
