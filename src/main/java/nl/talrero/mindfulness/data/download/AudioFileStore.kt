/*
 * Keeps exercise audio in an audio folder under the app's files directory and publishes the paths
 * of its files as a StateFlow. Saving copies a stream into a file named after the last segment of
 * the asset URL and returns the exercise pointing at that local path. Deleting removes the file by
 * the same name, and each successful save or delete rescans the folder.
 */
package nl.talrero.mindfulness.data.download

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import logging.Logger
import app.exercise2.Exercise
import org.apache.commons.io.FileUtils
import org.apache.commons.io.FilenameUtils
import java.io.File
import java.io.IOException
import java.io.InputStream

class AudioFileStore(
    private val context: Context,
) {
    /**
     * Recomputed on every access, so the folder is recreated if it has gone missing.
     */
    private val audioDirectory: File
        get() {
            val assetDir = File(context.filesDir, "audio")
            if (!assetDir.exists()) {
                assetDir.mkdir()
            }
            return assetDir
        }

    /**
     * Filled from disk at construction; after that, only refresh updates it.
     */
    private val audioFiles: MutableStateFlow<List<String>> = MutableStateFlow(listAudioFiles())
    fun observeAudioFiles(): Flow<List<String>> = audioFiles.asStateFlow()

    private fun listAudioFiles(): List<String> =
        audioDirectory.listFiles().map { file ->
            file.path
        }

    private fun refresh() {
        audioFiles.value = listAudioFiles()
    }

    /**
     * Deletes the stored file of the asset, named as saveExerciseAudio names it, whether given its
     * local path or its URL. A failed delete is logged and swallowed, and the list is not refreshed.
     */
    suspend fun deleteAsset(assetPath: String) {
        try {
            FileUtils.forceDelete(File(audioDirectory, FilenameUtils.getName(assetPath)))
            Logger.info("Deleted: $assetPath")
            refresh()
        } catch (e: IOException) {
            Logger.error("Delete failed: $assetPath")
        }
    }

    suspend fun saveExerciseAudio(
        exercise: Exercise,
        inputStream: InputStream,
    ): Exercise? {
        return try {
            val dir = audioDirectory
            // Only the last path segment is kept, so a URL ending in a/b/c.mp3 saves to
            // audio/c.mp3, and two URLs with the same file name share one file.
            val name = FilenameUtils.getName(exercise.assetUrl)
            val path = "$dir/$name"
            val destFile = File(path)
            FileUtils.copyInputStreamToFile(inputStream, destFile)
            Logger.info("Saved exercise audio: $path")
            refresh()
            exercise.copy(assetUrl = path, isDownloaded = true)
        } catch (e: Exception) {
            Logger.error(e, "Failed to save exercise")
            null
        }
    }

    private companion object
}
