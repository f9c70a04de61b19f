/*
 * Error handler that logs a failed first-launch news sync with the throwable's string form.
 */
package nl.talrero.mindfulness.generic.sync

import io.reactivex.functions.Consumer
import logging.Logger

object FirstLaunchNewsSyncErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Logger.error("first launch news sync failed: $t")
    }
}
