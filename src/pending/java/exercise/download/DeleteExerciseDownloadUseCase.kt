package exercise.download

import app.exercise2.Exercise
import app.repository.ProgramLocalDataSource

/**
 * Depends only on ProgramLocalDataSource, and entries are addressed by exercise id.
 */
class DeleteExerciseDownloadUseCase(
    private val downloadManager: ProgramLocalDataSource
) {
    fun deleteExerciseDownload(exercise: Exercise) {
        if (exercise.isDownloaded.not()) {
            downloadManager.deleteProgramExercise(exercise.id)
        }
    }
}
