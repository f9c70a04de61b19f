/*
 * Implements CollectionRepository over two DAOs, with CollectionMapper translating entities to
 * domain values. Observe functions return flows that are mapped on every emission. Suspend
 * functions either read once or write rows built from their arguments.
 */
package nl.talrero.mindfulness.data.collections

import nl.talrero.mindfulness.data.db.model.CollectedExerciseEntity
import nl.talrero.mindfulness.data.db.model.CollectionEntity
import kotlinx.coroutines.flow.map
import collection.Collection
import collection.CollectionSummary
import nl.talrero.mindfulness.data.db.CollectionDao
import nl.talrero.mindfulness.data.db.CollectionEntryDao
import app.repository.CollectionRepository

internal class CollectionsRepositoryImp(
    private val collectionDao: CollectionDao,
    private val collectedExerciseDao: CollectionEntryDao,
    private val mapper: CollectionMapper
) : CollectionRepository {
    
    override fun observeCollections() =
        collectionDao.observeEntries()
            .map(mapper::mapCollections)
    
    override suspend fun createCollection(name: String): Long {
        return collectionDao.insertEntry(CollectionEntity(name))
    }
    
    /**
     * Builds one row per collection, all sharing the same exerciseId, and inserts them in a single
     * call.
     */
    override suspend fun addExerciseToCollections(exerciseId: String, collections: List<Collection>) {
        collectedExerciseDao.insertEntries(collections.map { collection ->
            CollectedExerciseEntity(collectionId = collection.id, exerciseId = exerciseId)
        })
    }
    
    override suspend fun deleteCollection(collection: Collection) {
        // The entity constructor takes only the name, so the id is copied afterwards from the
        // given collection.
        collectionDao.deleteEntries(CollectionEntity(collection.name).apply { id = collection.id })
    }
    
    override fun observeCollectionSummaries() =
        collectionDao.observeCollections().map(mapper::mapCollectionsWithExercises)
    
    override suspend fun getCollectionSummaries() =
        mapper.mapCollectionsWithExercises(collectionDao.getCollections())
    
    override suspend fun removeExerciseFromCollections(exerciseId: String, collections: List<Collection>) {
        // Issues one DAO delete call per collection, so an empty list makes no calls.
        collections.forEach { collection ->
            collectedExerciseDao.deleteEntry(collectionId = collection.id, exerciseId = exerciseId)
        }
    }
    
    override suspend fun reorderCollections(reorderedCollection: CollectionSummary) {
        collectedExerciseDao.replaceEntries(mapper.toExerciseEntities(reorderedCollection))
    }
    
    override fun observeExerciseIdsInCollections() =
        collectedExerciseDao.observeExerciseIds().map { it.toSet() }
    
    override fun observeCollection(collectionId: Long) =
        collectionDao.observeCollectionById(collectionId).map { it?.let(mapper::mapCollectionWithExercises) }
    
}
