package app.random

import java.util.Random

/**
 * Random number generator that maintains a separate [Random] instance for each thread.
 */
class PerThreadRandom : BaseRandom() {
    /**
     * Each thread gets its own Random on its first get(), so threads never share one instance.
     */
    private val randomHolder = RandomThreadLocal()

    override fun getRandom(): Random = randomHolder.get()

    private class RandomThreadLocal : ThreadLocal<Random>() {
        override fun initialValue(): Random = Random()
    }
}
