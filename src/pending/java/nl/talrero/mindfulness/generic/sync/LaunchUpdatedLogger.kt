package nl.talrero.mindfulness.generic.sync

import io.reactivex.functions.Action

/**
 * Logs once both launch steps have completed without error.
 */
object LaunchUpdatedLogger : Action {
    override fun run() {
        o.a.a.c("App launch updated")
    }
}
