/*
 * Serves exercises from a local Contentful Vault database, with the mapper turning each stored
 * entry into an Exercise. The two observing methods run their Vault query again each time the
 * audio file store emits a new list of files. They then point any exercise whose audio is
 * downloaded at the local copy. The lookup by a list of ids goes through Vault's Rx observable
 * instead and leaves asset URLs unchanged.
 */
package nl.talrero.mindfulness.data.exercises

import com.contentful.vault.Vault
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.await
import app.contentful.mapper.ContentfulMapper
import app.exercise2.Exercise
import nl.talrero.mindfulness.contentful.model.ContentfulExercise
import nl.talrero.mindfulness.data.download.AudioFileStore
import app.repository.ExerciseReader
import org.apache.commons.io.FilenameUtils

class VaultExerciseRepository(
    private val vault: Vault,
    private val downloadDataSource: AudioFileStore,
    private val mapper: ContentfulMapper
) : ExerciseReader {

    override fun observeExercise(id: String): Flow<Exercise> {
        // Each emitted list of downloaded paths starts a new synchronous lookup, so the emitted
        // exercise follows the current download state.
        return downloadDataSource.observeAudioFiles().map { audioFiles ->
            val entry = vault.fetch(ContentfulExercise::class.java)
                .where("remote_id = ?", id)
                .first()
            resolveLocalPath(mapper.toExercise(entry), audioFiles)
        }
    }

    override fun observeExercises(): Flow<List<Exercise>> {
        return downloadDataSource.observeAudioFiles().map { audioFiles ->
            vault.fetch(ContentfulExercise::class.java)
                .all()
                .map(mapper::toExercise)
                .map { resolveLocalPath(it, audioFiles) }
        }
    }

    override suspend fun getExercisesByIds(ids: Array<String>): List<Exercise> {
        // Builds one placeholder per id, so three ids give "?,?,?" and each id is bound as its own
        // query argument.
        val list = ids.joinToString(separator = ",", prefix = "", postfix = "") { "?" }

        val query = "remote_id IN ($list)"

        // The call suspends in await until the observable completes, having collected every mapped
        // entry into one list.
        return vault.observe(ContentfulExercise::class.java)
            .where(query, *ids)
            .all()
            .map(mapper::toExercise)
            .toList()
            .await()
    }

    // Points the exercise at a downloaded file whose name equals the asset's file name.
    private fun resolveLocalPath(exercise: Exercise, audioFiles: List<String>): Exercise {
        val fileName = FilenameUtils.getName(exercise.assetUrl)
        // Only file names are compared, so a URL ending in calm.mp3 matches /files/calm.mp3; with
        // no match the exercise comes back unchanged.
        val localPath = audioFiles.find { FilenameUtils.getName(it) == fileName } ?: return exercise
        return exercise.copy(assetUrl = localPath, isDownloaded = true)
    }

    suspend fun getExercise(id: String): Exercise {
        // Only the first emission is taken, so the result reflects the downloads known at that
        // moment.
        return observeExercise(id).first()
    }
}
