package nl.talrero.mindfulness.generic.sync

import io.reactivex.functions.Action

/**
 * Logs on completion of the whole chain, just before the subscriber's log.
 */
object FirstLaunchNewsSyncLogger : Action {
    override fun run() {
        o.a.a.c("first launch news sync updated")
    }
}
