/*
 * Saves a program's list of exercise ids, or one exercise id, synchronously.
 */
package app.repository

interface ProgramLocalDataSource {
    fun saveProgramExercises(
        programId: String,
        exercises: List<String>
    )
    fun saveProgramExercise(exerciseId: String)
}
