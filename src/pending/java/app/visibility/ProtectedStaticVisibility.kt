/*
 * Declares an internal visibility named "protected_static" with a true flag that overrides only b
 * and d.
 */
package app.visibility

import kotlin.reflect.jvm.internal.impl.descriptors.x0_2
import kotlin.reflect.jvm.internal.impl.descriptors.y0_2

internal object ProtectedStaticVisibility : y0_2("protected_static", true) {
    override fun b(): String = "protected/*protected static*/"

    override fun d(): y0_2 = x0_2.g_2.c
}
