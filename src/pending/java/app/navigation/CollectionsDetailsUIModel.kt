package app.navigation

import F7.b_2
import app.ui.ExerciseUiModel

data class CollectionsDetailsUIModel(
    val title: String,
    val id: Long,
    val exercises: b_2<ExerciseUiModel>,
    val reorderedExercises: b_2<ExerciseUiModel>? = null,
) {
    /**
     * Both flags are computed at construction, and copy() recomputes them from the new values.
     */
    val exercisesEmpty = exercises.isEmpty()
    /**
     * An empty but non-null reorderedExercises still makes this true.
     */
    val hasReorderedExercises = reorderedExercises != null
}
