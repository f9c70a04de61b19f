/*
 * Background work that looks up each exercise id from the input data and downloads assets for the
 * exercises not yet downloaded. A failed lookup is logged and that id is dropped. A failed
 * download is logged and ends the work as failed. Both helpers rethrow cancellation so that
 * stopping the work is not swallowed as an ordinary error.
 */
package nl.talrero.mindfulness.download

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.exercise2.Exercise
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import logging.Logger
import nl.talrero.mindfulness.data.exercises.VaultExerciseRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.repository.ExerciseWriter

class DownloadWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams), KoinComponent {

    companion object {
        const val WorkerExercisesKey = "WorkerExercisesKey"
        /**
         * Pause before each exercise, including ones already downloaded, so three ids take at
         * least 1.5 seconds.
         */
        const val DOWNLOAD_INTERVAL_MS = 500L
    }

    private val downloader: ExerciseWriter by inject()
    private val exerciseRepository: VaultExerciseRepository by inject()

    private suspend fun downloadAsset(exercise: Exercise): Boolean {
        return try {
            downloader.downloadAsset(exercise)
            true
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Logger.log(e, "Failed to download exercise with id ${exercise.id}")
            false
        }
    }

    private suspend fun getExerciseOrNull(id: String): Exercise? {
        return try {
            exerciseRepository.getExercise(id)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Logger.log(e, "Failed to fetch exercise with id $id")
            null
        }
    }

    override suspend fun doWork(): Result {
        // A missing input array fails the work, while an empty array reaches the success branch
        // below.
        val exerciseIds = inputData.getStringArray(WorkerExercisesKey) ?: return Result.failure()

        val exercises: List<Exercise> = exerciseIds.mapNotNull { id -> getExerciseOrNull(id) }

        if (exercises.isEmpty()) {
            // Anything to download??
            return Result.success()
        }

        for (exercise in exercises) {
            delay(DOWNLOAD_INTERVAL_MS)
            if (exercise.isDownloaded) {
                continue
            } else {
                val result = downloadAsset(exercise)
                // The first failed download stops the loop, so the remaining exercises are not
                // attempted.
                if (!result) return Result.failure()
            }
        }
        return Result.success()
    }
}
