package exercise.download

import app.exercise2.Exercise
import app.repository.ExerciseWriter

class DeleteExerciseDownloadUseCase(
    private val downloadRepository: ExerciseWriter,
) {
    /**
     * Wraps the single exercise in a one-item list for the batch delete.
     */
    suspend fun deleteExerciseDownload(exercise: Exercise) {
        downloadRepository.deleteAssets(listOf(exercise))
    }
}
