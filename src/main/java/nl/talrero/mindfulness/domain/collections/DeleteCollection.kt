package nl.talrero.mindfulness.domain.collections

import collection.Collection
import app.repository.CollectionRepository

class DeleteCollection(
    private val coneCollectionsRepository: CollectionRepository
) {

    suspend fun delete(collection: Collection) {
        // Passes the whole Collection, not just an id, to the repository.
        coneCollectionsRepository.deleteCollection(collection)
    }
}
