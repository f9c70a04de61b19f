/*
 * Defines a visibility named "protected_and_package" with a true flag, where a returns 0 for an
 * equal value, null for x0_2.b_2.c, 1 when x0_2.a.b holds, and -1 otherwise.
 */
package app.visibility

import kotlin.reflect.jvm.internal.impl.descriptors.x0_2
import kotlin.reflect.jvm.internal.impl.descriptors.y0_2

object ProtectedAndPackageVisibility : y0_2("protected_and_package", true) {
    override fun b(): String = "protected/*protected and package*/"

    override fun d(): y0_2 = x0_2.g_2.c

    override fun a(visibility: y0_2): Int? {
        return when {
            this == visibility -> 0
            visibility === x0_2.b_2.c -> null
            x0_2.a.b(visibility) -> 1
            else -> -1
        }
    }
}
