package exercisestate

import app.exercise2.Exercise

/** The active program's exercise for the main screen. */
sealed class ExerciseState {
    data object Loading : ExerciseState()

    data object Empty : ExerciseState()

    data class Success(val exercise: Exercise) : ExerciseState()
}
