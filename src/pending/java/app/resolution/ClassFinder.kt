/*
 * Declares one lookup that maps an I_2 value to an e_2 result.
 */
package app.resolution

import kotlin.reflect.jvm.internal.impl.descriptors.I_2
import kotlin.reflect.jvm.internal.impl.descriptors.e_2

public interface ClassFinder {
    public fun find(descriptor: I_2): e_2
}
