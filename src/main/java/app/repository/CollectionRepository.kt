/*
 * Contract for collection storage: create and delete collections, stream or fetch summaries,
 * reorder, and add or remove one exercise across several collections in one call. Flows deliver
 * updates over time, while suspend functions return once.
 */
package app.repository

import kotlinx.coroutines.flow.Flow
import collection.Collection
import collection.CollectionSummary

interface CollectionRepository {
    suspend fun createCollection(name: String): Long
    suspend fun deleteCollection(collection: Collection)
    fun observeCollectionSummaries(): Flow<List<CollectionSummary>>
    suspend fun getCollectionSummaries(): List<CollectionSummary>
    fun observeCollections(): Flow<List<Collection>>
    /**
     * The Flow may emit null, so observers must handle a missing collection.
     */
    fun observeCollection(collectionId: Long): Flow<CollectionSummary?>
    suspend fun reorderCollections(reorderedCollection: CollectionSummary)
    fun observeExerciseIdsInCollections(): Flow<Set<String>>
    suspend fun addExerciseToCollections(
        exerciseId: String,
        collections: List<Collection>
    )

    suspend fun removeExerciseFromCollections(
        exerciseId: String,
        collections: List<Collection>
    )
}
