/*
 * Pairs a package fragment with the i0_2 interface. Its toString prints the fragment, a colon,
 * then the keys of M0's result.
 */
package source

import kotlin.reflect.jvm.internal.impl.descriptors.i0_2
import kotlin.reflect.jvm.internal.impl.descriptors.j0_2
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.D_2

class PackageSourceElement(private val packageFragment: D_2) : i0_2 {
    override fun a() = j0_2.a

    override fun toString() = "$packageFragment: ${packageFragment.M0().keys}"
}
