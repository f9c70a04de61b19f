/*
 * Builds a position label for a completed exercise by scanning a program's weeks, and each week's
 * exercises, in order.
 */
package nl.talrero.mindfulness.exercises

import app.exercise2.CompletedExercise
import app.exercise.ExerciseProgram
import app.text.ExerciseSource

class ExerciseLabelFormatter(
    private val textProvider: ExerciseSource,
) {

    fun formatPosition(
        exerciseProgram: ExerciseProgram,
        exerciseIdentifier: CompletedExercise
    ): String {
        // Positions are 1-based: the second of five exercises in the first week gives
        // exerciseLabel(1, 2, 5).
        exerciseProgram.weeks.forEachIndexed { weekIndex, week ->
            val weekPosition = weekIndex + 1
            week.exercises.forEachIndexed { exerciseIndex, exercise ->
                val exercisePosition = exerciseIndex + 1
                // The first matching id wins, so a duplicate id in a later week is never reached.
                if (exercise.id == exerciseIdentifier.id) {
                    return textProvider.exerciseLabel(
                        weekPosition,
                        exercisePosition,
                        week.exercises.size
                    )
                }
            }
        }
        // The label is empty when no week contains the id.
        return ""
    }

}
