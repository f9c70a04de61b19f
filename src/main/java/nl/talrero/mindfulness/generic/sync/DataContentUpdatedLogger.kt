/*
 * Completion handler that writes a debug line once a content update finishes.
 */
package nl.talrero.mindfulness.generic.sync

import io.reactivex.functions.Action
import logging.Logger

object DataContentUpdatedLogger : Action {
    override fun run() {
        Logger.debug("content updated")
    }
}
