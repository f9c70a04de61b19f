package tracking

import org.koin.core.Koin
import org.koin.core.module.Module
import org.koin.dsl.koinApplication

/** The Bouncer's own Koin, kept apart from the app's, holding what its scenarios set up. */
class Tracker private constructor() {
    private val koinApplication = koinApplication()

    val koin: Koin get() = koinApplication.koin

    fun modules(vararg modules: Module) {
        koinApplication.modules(modules.toList())
    }

    companion object {
        private val tracker by lazy { Tracker() }

        fun getInstance(): Tracker = tracker
    }
}
