package nl.talrero.mindfulness.generic.sync

import io.reactivex.functions.Consumer

/**
 * Logs only the message, which can be null, not the throwable.
 */
object ResubscribeErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        o.a.a.a("Resubscribing failed: ${t.message}")
    }
}
