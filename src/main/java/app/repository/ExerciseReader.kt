/*
 * Reads exercises one by id or all as Flows, or a batch by ids once.
 */
package app.repository

import app.exercise2.Exercise
import kotlinx.coroutines.flow.Flow

interface ExerciseReader {

    fun observeExercise(id: String): Flow<Exercise?>

    fun observeExercises(): Flow<List<Exercise>>

    suspend fun getExercisesByIds(ids: Array<String>): List<Exercise>
}
