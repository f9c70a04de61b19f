/*
 * Saves one exercise through saveProgramExercise, and skips the call entirely when the exercise is
 * already marked downloaded.
 */
package exercise.download

import app.exercise2.Exercise
import app.repository.ProgramLocalDataSource

class DownloadExerciseUseCase(
    private val downloadManager: ProgramLocalDataSource
) {
    fun downloadExercise(exercise: Exercise) {
        if (exercise.isDownloaded.not()) {
            downloadManager.saveProgramExercise(exercise.id)
        }
    }
}
