package nl.talrero.mindfulness.generic.sync

import io.reactivex.functions.Consumer

/**
 * Logs any failure of the data sync chain with its text.
 */
object DataContentUpdateErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        o.a.a.a("content update failed: $t")
    }
}
