/*
 * Always-empty collection of nullable values; every query answers as if there were no elements.
 */
package app.collections

class ObjectCollection : Collection<Any?> {
    override val size: Int
        get() = 0

    override fun isEmpty(): Boolean = true

    override fun contains(element: Any?): Boolean = false

    /**
     * Holds only when the argument is itself empty.
     */
    override fun containsAll(elements: Collection<Any?>): Boolean = elements.isEmpty()

    override fun iterator(): Iterator<Any?> = emptyList<Any?>().iterator()
}
