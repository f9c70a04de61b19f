package nl.talrero.mindfulness.presentation.exercises

import app.exercise2.Exercise
import app.exercise2.ExerciseLabel
import app.exercise2.ExercisesOverview
import app.model.ExerciseColorModel
import exerciseui.ExerciseUiModel
import exerciseui.ExercisesOverviewUiModel
import texts.ExerciseTextProvider

class ExerciseUIMapper(private val textProvider: ExerciseTextProvider) {

    fun map(exercise: Exercise): ExerciseUiModel {
        // A missing label stays null; originalModel keeps the source exercise next to the mapped
        // fields.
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
            label = exercise.label?.let { map(it) },
            originalModel = exercise,
        )
    }

    /**
     * Each section is mapped separately and keeps its own order.
     */
    fun map(
        exercisesOverview: ExercisesOverview,
        showRegister: Boolean,
        areFiltersActive: Boolean
    ) =
        with(exercisesOverview) {
            val firstUi = map(first)

            // The after section fills the model's today field.
            val afterUi = map(after)

            val upcomingUi = map(upcoming)

            val upcomingSecondUi = map(upcomingSecond)

            val othersUi = map(others)

            // Sum of all five section sizes, e.g. 1 + 3 + 2 + 0 + 10 = 16; an exercise present in
            // two sections counts twice.
            val totalCountUi =
                firstUi.size + afterUi.size + upcomingUi.size + upcomingSecondUi.size + othersUi.size

            ExercisesOverviewUiModel(
                first = firstUi,
                today = afterUi,
                upcoming = upcomingUi,
                upcomingSecond = upcomingSecondUi,
                others = othersUi,
                showRegister = showRegister,
                totalCount = totalCountUi,
                areFiltersActive = areFiltersActive,
            )
        }

    fun map(label: ExerciseLabel): ExerciseColorModel {
        return ExerciseColorModel(
            label = label.text,
            hexColor = label.hexColorCode,
        )
    }

    fun map(exercises: List<Exercise>): List<ExerciseUiModel> {
        return exercises.map { map(it) }
    }
}
