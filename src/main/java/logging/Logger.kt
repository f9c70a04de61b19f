package logging

import timber.log.Timber

/**
 * The app's log, written through Timber.
 */
object Logger {
    fun info(message: String) = Timber.i(message)

    fun error(throwable: Throwable, message: String) = Timber.e(throwable, message)

    fun debug(message: String) = Timber.d(message)

    fun e(throwable: Throwable) = Timber.e(throwable)
}
