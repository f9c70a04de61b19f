/*
 * Returns the repository's Flow of collection summaries as is; unlike GetCollections it is not a
 * suspend call.
 */
package nl.talrero.mindfulness.domain.collections

import collection.CollectionSummary
import kotlinx.coroutines.flow.Flow
import app.repository.CollectionRepository

class ObserveCollections(
    private val collectionsRepository: CollectionRepository
) {

    fun observe(): Flow<List<CollectionSummary>> = collectionsRepository.observeCollectionSummaries()
}
