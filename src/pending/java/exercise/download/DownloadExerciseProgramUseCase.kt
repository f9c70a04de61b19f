package exercise.download

import app.exercise.ExerciseProgram
import app.repository.ExerciseWriter

class DownloadExerciseProgramUseCase(
    private val downloadRepository: ExerciseWriter,
) {

    suspend fun downloadProgram(exerciseProgram: ExerciseProgram) {
        // Walks weeks in order, and an empty filtered list is still passed to saveExercises.
        val exercisesToDownload = exerciseProgram.weeks
            .flatMap { it.exercises }
            .filter { it.isDownloaded }
        downloadRepository.saveExercises(exercisesToDownload)
    }
}
