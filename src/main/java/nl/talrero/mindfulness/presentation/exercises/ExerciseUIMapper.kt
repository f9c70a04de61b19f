/*
 * Converts exercise domain objects into UI models for list rows and the exercises overview. Each
 * exercise is copied field by field. The text provider turns its duration into display text, and
 * its optional label becomes a colour model. The overview sends its five exercise lists through
 * the same per-exercise path and adds a combined count.
 */
package nl.talrero.mindfulness.presentation.exercises

import app.exercise2.Exercise
import app.exercise2.ExerciseLabel
import app.exercise2.ExercisesOverview
import app.model.ExerciseColorModel
import nl.talrero.mindfulness.presentation.exercises.model.ExerciseUiModel
import nl.talrero.mindfulness.presentation.exercises.model.ExercisesOverviewUiModel
import texts.ExerciseTextProvider

class ExerciseUIMapper(private val textProvider: ExerciseTextProvider) {

    /**
     * Flags and ids pass through unchanged, and a null label stays null. The domain object itself
     * is kept as originalModel alongside the derived fields.
     */
    fun mapExercise(exercise: Exercise): ExerciseUiModel {
        return ExerciseUiModel(
            exerciseId = exercise.id,
            title = exercise.title,
            durationLabel = textProvider.durationLabel(exercise.durationInSeconds),
            isReclined = exercise.isPostureRecline,
            isSitting = exercise.isPostureSit,
            isStanding = exercise.isPostureStand,
            isForKids = exercise.isForKids,
            isFavorite = exercise.isFavorite,
            isDownloaded = exercise.isDownloaded,
            isCompleted = exercise.isCompleted,
            programId = exercise.programId,
            label = exercise.label?.let { mapLabel(it) },
            originalModel = exercise,
        )
    }

    /**
     * The five source lists land in fields with different names: open guest to favorites, unlocked
     * member to recent, unlocked collectivity to popular, locked member to registered, and locked
     * collectivity to others. The two flags are passed through as given.
     */
    fun mapOverview(
        exercisesOverview: ExercisesOverview,
        showRegister: Boolean,
        areFiltersActive: Boolean
    ) =
        with(exercisesOverview) {
            val openGuestUi = mapExercises(openGuestExercises)

            val unlockedMemberUi = mapExercises(unlockedMemberExercises)

            val unlockedCollectivityUi = mapExercises(unlockedCollectivityExercises)

            val lockedMemberUi = mapExercises(lockedMemberExercises)

            val lockedCollectivityUi = mapExercises(lockedCollectivityExercises)

            // Counts every mapped row across all five lists. For example, sizes 2, 3, 0, 1 and 4
            // give 10, and an exercise present in two lists is counted twice.
            val totalCountUi =
                openGuestUi.size + unlockedMemberUi.size + unlockedCollectivityUi.size + lockedMemberUi.size + lockedCollectivityUi.size

            ExercisesOverviewUiModel(
                favorites = openGuestUi,
                recent = unlockedMemberUi,
                popular = unlockedCollectivityUi,
                registered = lockedMemberUi,
                others = lockedCollectivityUi,
                showRegister = showRegister,
                totalCount = totalCountUi,
                areFiltersActive = areFiltersActive,
            )
        }

    fun mapLabel(label: ExerciseLabel): ExerciseColorModel {
        return ExerciseColorModel(
            label = label.text,
            hexColor = label.hexColorCode,
        )
    }

    /**
     * Keeps input order and size, giving one UI model per exercise; an empty list gives an empty
     * list.
     */
    fun mapExercises(exercises: List<Exercise>): List<ExerciseUiModel> {
        return exercises.map { mapExercise(it) }
    }
}
