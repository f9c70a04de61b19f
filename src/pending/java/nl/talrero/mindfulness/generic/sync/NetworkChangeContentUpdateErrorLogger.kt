package nl.talrero.mindfulness.generic.sync

import io.reactivex.functions.Consumer

/**
 * Logs a failed connectivity-triggered content sync with the throwable's text.
 */
object NetworkChangeContentUpdateErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        o.a.a.a("content update failed: $t")
    }
}
