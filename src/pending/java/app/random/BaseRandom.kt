/*
 * Each method calls getRandom() again, so a subclass may supply a different Random per call or per
 * thread. nextBytes fills the caller's array in place and returns that same array.
 */
package app.random

import java.util.Random

/**
 * Random number generator that delegates to a [Random] instance.
 */
abstract class BaseRandom : Provider() {
    override fun nextBits(bitCount: Int): Int = takeUpperBits(getRandom().nextInt(), bitCount)
    override fun nextBoolean(): Boolean = getRandom().nextBoolean()
    override fun nextBytes(array: ByteArray): ByteArray = array.apply { getRandom().nextBytes(this) }
    override fun nextDouble(): Double = getRandom().nextDouble()
    override fun nextFloat(): Float = getRandom().nextFloat()
    override fun nextInt(): Int = getRandom().nextInt()
    /**
     * java.util.Random throws IllegalArgumentException when until is zero or negative.
     */
    override fun nextInt(until: Int): Int = getRandom().nextInt(until)
    override fun nextLong(): Long = getRandom().nextLong()

    /**
     * Returns a [Random] instance.
     */
    abstract fun getRandom(): Random
}
