/*
 * Error handler for a content update stream that logs the throwable's string form at error level.
 */
package nl.talrero.mindfulness.generic.sync

import io.reactivex.functions.Consumer
import logging.Logger

object DataContentUpdateErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Logger.error("content update failed: $t")
    }
}
