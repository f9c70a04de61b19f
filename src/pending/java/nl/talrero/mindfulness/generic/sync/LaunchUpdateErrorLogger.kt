package nl.talrero.mindfulness.generic.sync

import io.reactivex.functions.Consumer

/**
 * Logs any failure of the launch chain with the throwable's text.
 */
object LaunchUpdateErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        o.a.a.a("App launch update failed: $t")
    }
}
