/*
 * Error handler for resubscribing that logs only the throwable's message, not its type.
 */
package nl.talrero.mindfulness.generic.sync

import io.reactivex.functions.Consumer
import logging.Logger

object ResubscribeErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Logger.error("Resubscribing failed: ${t.message}")
    }
}
