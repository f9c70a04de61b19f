/*
 * Adds one exercise to one collection through the repository.
 */
package nl.talrero.mindfulness.domain.collections

import collection.Collection
import app.repository.CollectionRepository

class AddExerciseToCollection(
    private val collectionsRepository: CollectionRepository
) {

    suspend fun add(exerciseId: String, collection: Collection) {
        // Reuses the bulk call with a one-element list.
        collectionsRepository.addExerciseToCollections(exerciseId, listOf(collection))
    }
}
