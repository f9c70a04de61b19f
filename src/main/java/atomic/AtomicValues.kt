package atomic

import java.util.concurrent.atomic.AtomicReference

/** A value that threads read and swap without locks. */
class AtomicValues<T> private constructor(initial: T) {
    private val reference = AtomicReference(initial)

    val value: T get() = reference.get()

    fun compareAndSet(expected: T, updated: T): Boolean = reference.compareAndSet(expected, updated)

    companion object {
        fun <T> create(initial: T) = AtomicValues(initial)
    }
}
