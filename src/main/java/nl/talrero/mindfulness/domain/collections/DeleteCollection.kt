/*
 * Deletes a collection by passing it straight to the repository.
 */
package nl.talrero.mindfulness.domain.collections

import collection.Collection
import app.repository.CollectionRepository

class DeleteCollection(
    private val collectionsRepository: CollectionRepository
) {

    suspend fun delete(collection: Collection) {
        // Suspends until the repository's delete call returns.
        collectionsRepository.deleteCollection(collection)
    }
}
