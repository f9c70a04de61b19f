/*
 * Implements ExerciseWriter by pairing the network download with local file storage.
 */
package nl.talrero.mindfulness.data.download

import app.exercise2.Exercise
import app.repository.ExerciseWriter

class ExerciseDownloadRepository(
    private val downloadService: DownloadService,
    private val downloadDataSource: AudioFileStore,
) : ExerciseWriter {
    override suspend fun deleteAssets(exercises: List<Exercise>) {
        // Deletes one at a time; a failure the store logs does not stop the rest.
        exercises.forEach {
            downloadDataSource.deleteAsset(it.assetUrl)
        }
    }

    /**
     * A null result from the store becomes an IllegalStateException naming the exercise id.
     */
    override suspend fun downloadAsset(exercise: Exercise) =
        downloadService.downloadAsset(exercise.assetUrl).byteStream().let { inputStream ->
            downloadDataSource.saveExerciseAudio(exercise, inputStream)
                ?: error("Failed to download exercise with id ${exercise.id}")
        }
}
