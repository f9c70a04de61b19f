package exercise.download

import app.exercise.ExerciseProgram
import app.repository.ExerciseWriter

class DeleteProgramDownloadsUseCase(
    private val downloadRepository: ExerciseWriter,
) {

    suspend fun deleteProgramDownloads(exerciseProgram: ExerciseProgram) {
        // Walks weeks in order, and an empty filtered list is still passed to deleteAssets.
        val exercisesToDelete = exerciseProgram.weeks
            .flatMap { it.exercises }
            .filter { it.isDownloaded }
        downloadRepository.deleteAssets(exercisesToDelete)
    }
}
