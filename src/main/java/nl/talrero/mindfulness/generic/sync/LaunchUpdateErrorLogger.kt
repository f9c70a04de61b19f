/*
 * Error handler that logs a failed app-launch update with the throwable's string form.
 */
package nl.talrero.mindfulness.generic.sync

import io.reactivex.functions.Consumer
import logging.Logger

object LaunchUpdateErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Logger.error("App launch update failed: $t")
    }
}
