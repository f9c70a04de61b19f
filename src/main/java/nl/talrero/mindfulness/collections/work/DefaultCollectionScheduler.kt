/*
 * Enqueues DefaultCollectionWorker as one-time work with a unique name, so repeated initialize
 * calls share one work chain under that name and tag.
 */
package nl.talrero.mindfulness.collections.work

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.repository.CollectionScheduler

class DefaultCollectionScheduler : CollectionScheduler {
    override fun initialize() {
        // APPEND_OR_REPLACE queues a repeat call behind pending work of this name, or starts a new
        // chain if earlier work failed or was cancelled.
        workManager.enqueueUniqueWork("CREATE_DEFAULT_COLLECTION", ExistingWorkPolicy.APPEND_OR_REPLACE, createRequest("CREATE_DEFAULT_COLLECTION"))
    }

    private fun createRequest(identifier: String) =
        OneTimeWorkRequest.Builder(DefaultCollectionWorker::class.java)
            .addTag(identifier)
            .build()

    private val workManager: WorkManager
        get() = WorkManager.getInstance()
}
