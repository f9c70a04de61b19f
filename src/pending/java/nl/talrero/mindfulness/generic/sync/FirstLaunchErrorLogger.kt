package nl.talrero.mindfulness.generic.sync

import io.reactivex.functions.Consumer

/**
 * Logs failures from either launch step with the throwable's text.
 */
object FirstLaunchErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        o.a.a.a("first launch date failed: $t")
    }
}
