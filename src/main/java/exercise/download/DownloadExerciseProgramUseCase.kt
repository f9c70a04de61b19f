/*
 * Passes the program id and every exercise id across all weeks, in week order, to
 * saveProgramExercises, including exercises already marked downloaded.
 */
package exercise.download

import app.exercise.ExerciseProgram
import app.repository.ProgramLocalDataSource

class DownloadExerciseProgramUseCase(
    private val downloadManager: ProgramLocalDataSource
) {
    fun downloadProgram(exerciseProgram: ExerciseProgram) {
        val id = exerciseProgram.id
        val exercises = exerciseProgram
            .weeks.flatMap { it.exercises }
            .map { it.id }
        downloadManager.saveProgramExercises(id, exercises)
    }
}
