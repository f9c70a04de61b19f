package app.repository

import app.exercise2.Exercise

interface ExerciseWriter {
    /**
     * Unlike saveExercises, this hands an Exercise back to the caller.
     */
    suspend fun insertExercise(exercise: Exercise): Exercise
    suspend fun saveExercises(exercises: List<Exercise>)
}
