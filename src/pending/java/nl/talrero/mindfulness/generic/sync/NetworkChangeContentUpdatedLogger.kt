package nl.talrero.mindfulness.generic.sync

import io.reactivex.functions.Action

/**
 * Logs when a sync started by a connectivity change completes.
 */
object NetworkChangeContentUpdatedLogger : Action {
    override fun run() {
        o.a.a.c("content updated")
    }
}
