package app.resolution

import kotlin.reflect.jvm.internal.impl.descriptors.b_2
import kotlin.reflect.jvm.internal.impl.descriptors.t_2

/**
 * Returns the descriptor with the highest visibility among given [descriptors].
 * On equal or incomparable visibilities the earlier descriptor is kept.
 */
public fun selectMostVisible(
    descriptors: Collection<b_2>
): b_2 {
    descriptors.isEmpty()
    var mostVisibleDescriptor: b_2? = null

    for (descriptor in descriptors) {
        if (mostVisibleDescriptor != null) {
            // Only a negative result replaces the current pick; null or non-negative keeps the
            // earlier one.
            val comparison = t_2.d(mostVisibleDescriptor.visibility, descriptor.visibility)
            if (comparison == null || comparison >= 0) {
                continue
            }
        }
        mostVisibleDescriptor = descriptor
    }

    // Throws for an empty collection, because nothing was ever assigned.
    return mostVisibleDescriptor!!
}
