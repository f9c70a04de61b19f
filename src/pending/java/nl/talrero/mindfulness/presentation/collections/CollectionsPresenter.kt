package nl.talrero.mindfulness.presentation.collections

import collection.CollectionSummary
import collections.CollectionUiModel
import kotlinx.collections.immutable.toImmutableList

class CollectionsPresenter {

    /**
     * Keeps the input order; isCollected is true when a collection holds exerciseId. Duplicate ids
     * count once, e.g. ids [a, b, a] give 2.
     */
    fun mapToExerciseItems(
        collectedExercises: List<CollectionSummary>,
        exerciseId: String?
    ) = collectedExercises.map { summary ->
        CollectionUiModel(
            id = summary.collection.id,
            name = summary.collection.name,
            isCollected = summary.exerciseIds.any { it == exerciseId },
            // Counts each exercise once, even if it was added more than once
            amountOfExercises = summary.exerciseIds.toSet().size,
            domainModel = summary.collection
        )
    }.toImmutableList()
}
