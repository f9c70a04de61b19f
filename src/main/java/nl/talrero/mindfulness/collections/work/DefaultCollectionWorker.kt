/*
 * Background job that turns exercise ids awaiting sync into a named default collection. It reads
 * the ids from SyncStateStore, inserts a collection row, then inserts one entry per id using the
 * generated row id. It resets sync state only after both inserts succeed.
 */
package nl.talrero.mindfulness.collections.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import nl.talrero.mindfulness.data.db.model.CollectedExerciseEntity
import nl.talrero.mindfulness.data.db.model.CollectionEntity
import logging.Logger
import nl.talrero.mindfulness.data.db.CollectionDao
import nl.talrero.mindfulness.data.db.CollectionEntryDao
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.repository.SyncStateStore
import app.res.StyleIds

class DefaultCollectionWorker(
    private val appContext: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams), KoinComponent {
    private val collectionDao by inject<CollectionDao>()
    private val collectionItemDao by inject<CollectionEntryDao>()
    private val favoritesStore by inject<SyncStateStore>()

    override suspend fun doWork(): Result =
        try {
            createDefaultCollection()
            Result.success()
        } catch (t: Throwable) {
            Logger.error(t, "Unable to create default collection!")
            Result.failure()
        }

    private suspend fun createDefaultCollection() {
        val unsyncedFavorites = favoritesStore.getUnsyncedExerciseIds()

        // With no ids nothing is written, and doWork still reports success.
        if (unsyncedFavorites.isEmpty()) {
            Logger.info("Does not have existing favorites!")
            return
        }

        val name = appContext.resources.getString(StyleIds.default_collection_title)
        // The row id returned by insertEntry keys every entry built below.
        val collectionId =
            collectionDao.insertEntry(
                CollectionEntity(
                    name = name,
                ),
            )

        val collectionEntries = buildCollectionItems(collectionId, unsyncedFavorites)
        collectionItemDao.insertEntries(collectionEntries)
        favoritesStore.resetSyncState()
        Logger.info("Successfully created default collection!")
    }

    /**
     * Each id in the Set gives exactly one entry, so two ids give two rows with the same
     * collection id.
     */
    private fun buildCollectionItems(
        collectionId: Long,
        unsyncedFavorites: Set<String>,
    ): List<CollectedExerciseEntity> =
        unsyncedFavorites.map { exerciseId ->
            CollectedExerciseEntity(collectionId, exerciseId)
        }
}
