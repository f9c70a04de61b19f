/*
 * Streams completed exercises and marks an exercise completed without suspending.
 */
package app.repository

import app.exercise2.CompletedExercise
import app.exercise2.Exercise
import kotlinx.coroutines.flow.Flow

interface ExerciseSelector {
    fun observeCompletedExercises(): Flow<List<CompletedExercise>>
    fun completeExercise(exercise: Exercise)
}
