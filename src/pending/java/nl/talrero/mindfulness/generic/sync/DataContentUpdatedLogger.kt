package nl.talrero.mindfulness.generic.sync

import io.reactivex.functions.Action

/**
 * Logs once content and news read state have both synced.
 */
object DataContentUpdatedLogger : Action {
    override fun run() {
        o.a.a.c("content updated")
    }
}
