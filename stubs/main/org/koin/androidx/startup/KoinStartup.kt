/*
 * Stand-in for koin-androidx-startup (org.koin.androidx.startup), which no registry here serves.
 * Only what the app uses: the KoinStartup interface its Application implements, and the androidx.startup
 * Initializer that the manifest names, which starts Koin from that configuration before Application.onCreate.
 */
package org.koin.androidx.startup

import android.content.Context
import androidx.startup.Initializer
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.dsl.KoinConfiguration

interface KoinStartup {
    fun onKoinStartup(): KoinConfiguration
}

class KoinInitializer : Initializer<Koin> {

    override fun create(context: Context): Koin {
        val startup = context.applicationContext as? KoinStartup
            ?: error("The Application must implement KoinStartup")
        return startKoin(startup.onKoinStartup()).koin
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
