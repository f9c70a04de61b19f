package prefs.secure

import java.io.File

import Ta.a_2

/**
 * Failures are logged and swallowed, so callers continue even if the file remains.
 */
fun File.deleteFile() {
    try {
        delete()
    } catch (e: Exception) {
        a_2.a.a("Failed to delete file", e)
    }
}
