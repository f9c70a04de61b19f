/*
 * Turns collection summaries into UI models in input order, marking those that already hold the
 * given exercise.
 */
package nl.talrero.mindfulness.presentation.collections

import collection.CollectionSummary
import collections.CollectionUiModel
import kotlinx.collections.immutable.toImmutableList

class CollectionsPresenter {

    /**
     * Example: exerciseIds [a, a, b] with exerciseId a give isSelected true and exerciseCount 2;
     * the result is an immutable list.
     */
    fun map(
        collectedExercises: List<CollectionSummary>,
        exerciseId: String?
    ) = collectedExercises.map { summary ->
        CollectionUiModel(
            collectionId = summary.collection.id,
            collectionName = summary.collection.name,
            isSelected = summary.exerciseIds.any { it == exerciseId },
            // Counts each exercise once, even if it was added more than once
            exerciseCount = summary.exerciseIds.toSet().size,
            domain = summary.collection
        )
    }.toImmutableList()
}
