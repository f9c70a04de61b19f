package nl.talrero.mindfulness.domain.exercises

import app.exercise2.Exercise
import app.repository.ExerciseSelector

class ExerciseCompleter(
    private val progressRepository: ExerciseSelector
) {

    /**
     * Delegates straight to selectExercise and returns Unit.
     */
    fun markCompleted(exercise: Exercise) {
        return progressRepository.selectExercise(exercise)
    }

}
