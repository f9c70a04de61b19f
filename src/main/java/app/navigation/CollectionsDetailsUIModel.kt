/*
 * Holds a collection's title, id and exercise list for display, plus an optional reordered list;
 * two flags are computed from those lists when each instance is built, including by copy.
 */
package app.navigation

import kotlinx.collections.immutable.ImmutableList
import nl.talrero.mindfulness.presentation.exercises.model.ExerciseUiModel

data class CollectionsDetailsUIModel(
    val title: String,
    val id: Long,
    val exercises: ImmutableList<ExerciseUiModel>,
    val reorderedExercises: ImmutableList<ExerciseUiModel>? = null,
) {
    val exercisesEmpty = exercises.isEmpty()
    /**
     * Null means no reorder is pending; an empty but non-null list still counts as reordered.
     */
    val hasReorderedExercises = reorderedExercises != null
}
