package logging

import timber.log.Timber

/**
 * The app's log, written through Timber.
 */
object Logger {
    fun info(message: String) = Timber.i(message)

    fun error(throwable: Throwable, message: String) = Timber.e(throwable, message)
}
