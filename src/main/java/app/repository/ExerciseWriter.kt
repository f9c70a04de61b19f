package app.repository

import app.exercise2.Exercise

interface ExerciseWriter {
    /**
     * Unlike deleteAssets, this hands an Exercise back to the caller.
     */
    suspend fun downloadAsset(exercise: Exercise): Exercise
    suspend fun deleteAssets(exercises: List<Exercise>)
}
