/*
 * Completion handler that writes a debug line when the app-launch update completes.
 */
package nl.talrero.mindfulness.generic.sync

import io.reactivex.functions.Action
import logging.Logger

object LaunchUpdatedLogger : Action {
    override fun run() {
        Logger.debug("App launch updated")
    }
}
