/*
 * A static facade over Timber. register stores the tracker and plants a debug tree only when none
 * exists, so a repeated call swaps the tracker without duplicating trees. Only the throwable
 * overloads reach the tracker.
 */
package logging

import timber.log.Timber
import tracking.EventTracker

/**
 * The app's log: writes through Timber, and hands errors with a cause to the [EventTracker]
 * registered at start.
 */
class Logger private constructor() {
    companion object {
        /**
         * Volatile so a tracker registered on one thread is seen by log calls on others. Before
         * register, errors reach only Timber.
         */
        @Volatile
        private var tracker: EventTracker? = null

        fun register(eventTracker: EventTracker) {
            tracker = eventTracker
            if (Timber.treeCount == 0) Timber.plant(Timber.DebugTree())
        }

        fun debug(message: String) = Timber.d(message)

        fun info(message: String) = Timber.i(message)

        fun warn(message: String) = Timber.w(message)

        fun warning(message: String) = warn(message)

        fun error(message: String) = Timber.e(message)

        fun error(throwable: Throwable, message: String) {
            Timber.e(throwable, message)
            tracker?.error(throwable, message)
        }

        /**
         * A throwable with no message is logged with an empty string.
         */
        fun e(throwable: Throwable) = error(throwable, throwable.message.orEmpty())

        fun logError(throwable: Throwable) = e(throwable)

        fun log(throwable: Throwable, message: String) = error(throwable, message)
    }
}
