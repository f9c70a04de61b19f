package nl.talrero.mindfulness.generic.sync

import io.reactivex.functions.Consumer

/**
 * Logs failures from either sync step, including content sync failures.
 */
object FirstLaunchNewsSyncErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        o.a.a.a("first launch news sync failed: $t")
    }
}
