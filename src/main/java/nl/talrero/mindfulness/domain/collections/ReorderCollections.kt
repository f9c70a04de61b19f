/*
 * Passes a reordered collection summary to the repository's reorder call and waits for it to
 * finish.
 */
package nl.talrero.mindfulness.domain.collections

import collection.CollectionSummary
import app.repository.CollectionRepository

class ReorderCollections(
    private val collectionsRepository: CollectionRepository
) {

    suspend fun reorder(reorderedCollection: CollectionSummary) {
        collectionsRepository.reorderCollections(reorderedCollection)
    }
}
