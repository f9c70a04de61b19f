/*
 * Passes a private key to F0 and returns the provider's resolveAnchor result for the receiver, or
 * null when F0 yields no provider.
 */
package app.resolution

import kotlin.reflect.jvm.internal.impl.descriptors.H_2
import kotlin.reflect.jvm.internal.impl.descriptors.I_2

private val resolutionAnchorKey = H_2<ResolutionAnchorProvider>("ResolutionAnchorProvider")

fun I_2.applyResolutionAnchor(): I_2? {
    val anchor = F0(resolutionAnchorKey)
    return anchor?.resolveAnchor(this)
}
