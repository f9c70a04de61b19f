/*
 * Fetches all collection summaries once, as a suspending call rather than a stream.
 */
package nl.talrero.mindfulness.domain.collections

import collection.CollectionSummary
import app.repository.CollectionRepository

class GetCollections(
    private val collectionsRepository: CollectionRepository
) {

    suspend fun getAll(): List<CollectionSummary> = collectionsRepository.getCollectionSummaries()
}
