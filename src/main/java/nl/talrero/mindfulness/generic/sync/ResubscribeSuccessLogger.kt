/*
 * Completion handler that writes a debug line after resubscribing succeeds.
 */
package nl.talrero.mindfulness.generic.sync

import io.reactivex.functions.Action
import logging.Logger

object ResubscribeSuccessLogger : Action {
    override fun run() {
        Logger.debug("Resubscribed successful")
    }
}
