/*
 * Each time the app comes to the foreground, starts a content sync followed by marking old news as
 * read on a new IO scope, and cancels all such scopes when the app goes to the background.
 */
package nl.talrero.mindfulness.generic.sync

import contentful.SyncContentfulData
import logging.Logger
import com.jalsanix.utility.utils.extensions.launchCatching
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import nl.talrero.mindfulness.domain.news.MarkOldNewsAsRead

class DataSyncer(
    private val syncContentfulData: SyncContentfulData,
    private val firstLaunchNewsItemsReadSync: MarkOldNewsAsRead
) : StartedActivityCounter() {

    /**
     * Holds one scope per foreground; cancelling a scope mid-sync means markOldNewsAsRead does not
     * run.
     */
    private val jobs = mutableListOf<CoroutineScope>()

    override fun onBackground() {
        jobs.apply {
            forEach { it.cancel() }
            clear()
        }
    }

    override fun onForeground() {
        scheduleAppContentSync()
    }

    private fun scheduleAppContentSync() {
        CoroutineScope(Dispatchers.IO)
            .also { jobs += it }
            .launchCatching(Logger.Companion::e) {
                syncContentfulData.sync()
                firstLaunchNewsItemsReadSync.markOldNewsAsRead()
            }
    }
}
