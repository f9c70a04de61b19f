/*
 * Queues download work instead of storing anything directly. Each call builds a one-time
 * DownloadWorker request that carries exercise ids under the worker's input key and enqueues it as
 * unique work. Program-level and single-exercise requests differ only in their tag and in the
 * unique name, which is the program id or the exercise id.
 */
package nl.talrero.mindfulness.download

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Data
import nl.talrero.mindfulness.download.DownloadWorker.Companion.WorkerExercisesKey
import app.repository.ProgramLocalDataSource

class ExerciseDownloadScheduler : ProgramLocalDataSource {

    companion object {
        const val programmeWorker = "PROGRAMME_WORKER"
        const val exerciseWorker = "EXERCISE_WORKER"
    }

    private fun buildRequest(tag: String, exerciseIds: List<String>) =
        OneTimeWorkRequestBuilder<DownloadWorker>()
            .addTag(tag)
            .setInputData(Data.Builder().putStringArray(WorkerExercisesKey, exerciseIds.toTypedArray()).build())
            .build()

    private fun getWorkManager() = WorkManager.getInstance()

    override fun saveProgramExercises(
        programId: String,
        exercises: List<String>,
    ) {
        // APPEND_OR_REPLACE chains the new request after pending work with the same program id
        // rather than dropping it.
        getWorkManager().enqueueUniqueWork(
            programId,
            ExistingWorkPolicy.APPEND_OR_REPLACE,
            buildRequest(programmeWorker, exercises),
        )
    }

    override fun saveProgramExercise(exerciseId: String) {
        getWorkManager().enqueueUniqueWork(
            exerciseId,
            ExistingWorkPolicy.APPEND_OR_REPLACE,
            buildRequest(exerciseWorker, listOf(exerciseId)),
        )
    }
}
