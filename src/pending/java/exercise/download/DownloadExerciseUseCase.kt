package exercise.download

import app.exercise2.Exercise
import app.repository.ExerciseWriter

class DownloadExerciseUseCase(
    private val downloadRepository: ExerciseWriter,
) {

    /**
     * Wraps the single exercise in a one-item list for the batch save.
     */
    suspend fun downloadExercise(exercise: Exercise) {
        downloadRepository.saveExercises(listOf(exercise))
    }
}
