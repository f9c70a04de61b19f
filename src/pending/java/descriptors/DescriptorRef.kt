/*
 * Declares a descriptor reference that extends i0_2 and exposes an l_2 target.
 */
package descriptors

import Z6.l_2

import kotlin.reflect.jvm.internal.impl.descriptors.i0_2

interface DescriptorRef : i0_2 {

    val target: l_2
}
