package nl.talrero.mindfulness.generic.sync

import io.reactivex.functions.Action

/**
 * Logs when refreshing push subscriptions completes without error.
 */
object ResubscribeSuccessLogger : Action {
    override fun run() {
        o.a.a.c("Resubscribed successful")
    }
}
