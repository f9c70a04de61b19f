/*
 * Runs a content sync for each connectivity broadcast that does not report lost connectivity. The
 * receiver is registered in onStart and unregistered in onStop, so broadcasts arrive only while
 * the observed lifecycle is started. Every sync is launched on one lazily created IO scope and
 * wrapped in a single SerialJob's runSerially, and onDestroy cancels that scope.
 */
package nl.talrero.mindfulness.generic.sync

import contentful.SyncContentfulData
import logging.Logger
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.jalsanix.utility.utils.coroutines.SerialJob
import com.jalsanix.utility.utils.extensions.launchCatching
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

class NetworkChangeSync(
    private val context: Context,
    private val syncContentfulData: SyncContentfulData
) : BroadcastReceiver(),
    DefaultLifecycleObserver {

    /**
     * Created lazily on the first sync or on onDestroy; once onDestroy cancels it, later launches
     * on it are cancelled at once.
     */
    private val ioScope: CoroutineScope by lazy(::createIoScope)
    private val syncRunner: SerialJob by lazy(::createSyncRunner)

    private fun createIoScope() = CoroutineScope(Dispatchers.IO)

    private fun createSyncRunner() = SerialJob()

    private fun scheduleAppContentSync() {
        ioScope.launchCatching(Logger.Companion::e) {
            syncRunner.runSerially {
                syncContentfulData.sync()
            }
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A missing intent or missing extra counts as connected, so it still triggers a sync.
        val isNoConnectivity = intent?.getBooleanExtra("noConnectivity", false) ?: false
        if(isNoConnectivity) {
            Logger.info("Network change: No connection")
            return
        }

        Logger.info("Network change: Connected")

        scheduleAppContentSync()
    }

    override fun onStart(owner: LifecycleOwner) {
        // CONNECTIVITY_ACTION is a sticky broadcast, so registering delivers the current state at
        // once. That can start a sync right away. Unregistered in onStop, so each start registers
        // it once.
        context.registerReceiver(this, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun onStop(owner: LifecycleOwner) {
        context.unregisterReceiver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        ioScope.cancel()
    }
}
