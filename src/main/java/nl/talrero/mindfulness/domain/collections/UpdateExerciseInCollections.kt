/*
 * Updates one exercise's membership across collections: adds it to some, then removes it from
 * others, through two repository calls.
 */
package nl.talrero.mindfulness.domain.collections

import collection.Collection
import app.repository.CollectionRepository

class UpdateExerciseInCollections(
    private val collectionsRepository: CollectionRepository
) {

    suspend fun update(
        exerciseId: String,
        addedItems: List<Collection>,
        removedItems: List<Collection>
    ) {
        collectionsRepository.addExerciseToCollections(
            exerciseId = exerciseId,
            collections = addedItems
        )
        // Runs after the add completes, so a failure in the add skips the removal.
        collectionsRepository.removeExerciseFromCollections(
            exerciseId = exerciseId,
            collections = removedItems
        )
    }
}
