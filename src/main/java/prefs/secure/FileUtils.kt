/*
 * Deletes a file, logging any thrown exception instead of propagating it.
 */
package prefs.secure

import java.io.File

import timber.log.Timber

fun File.deleteFile() {
    try {
        delete()
    } catch (e: Exception) {
        Timber.e(e, "Failed to delete file")
    }
}
