/*
 * Completion handler that writes a debug line when the first-launch news sync completes.
 */
package nl.talrero.mindfulness.generic.sync

import io.reactivex.functions.Action
import logging.Logger

object FirstLaunchNewsSyncLogger : Action {
    override fun run() {
        Logger.debug("first launch news sync updated")
    }
}
