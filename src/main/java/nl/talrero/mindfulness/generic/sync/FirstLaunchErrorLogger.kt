/*
 * Error handler that logs a failed first-launch date step with the throwable's string form.
 */
package nl.talrero.mindfulness.generic.sync

import io.reactivex.functions.Consumer
import logging.Logger

object FirstLaunchErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Logger.error("first launch date failed: $t")
    }
}
