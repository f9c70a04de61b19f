/*
 * Records an exercise as completed by passing it unchanged to the selector's completeExercise;
 * nothing else happens here.
 */
package nl.talrero.mindfulness.domain.exercises

import app.exercise2.Exercise
import app.repository.ExerciseSelector

class ExerciseCompleter(
    private val progressRepository: ExerciseSelector
) {

    /**
     * Delegates straight to completeExercise and returns Unit.
     */
    fun markCompleted(exercise: Exercise) {
        return progressRepository.completeExercise(exercise)
    }

}
