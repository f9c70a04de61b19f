package app.resolution

import kotlin.reflect.jvm.internal.impl.descriptors.H_2
import kotlin.reflect.jvm.internal.impl.descriptors.I_2

/**
 * Built once per file, so every lookup queries the same key instance.
 */
private val classFinderKey: H_2<ClassFinder> = H_2<ClassFinder>("StdlibClassFinder")

// Falls back to the default finder when the module provides none.
public fun I_2.getClassFinder(): ClassFinder {
    return F0(classFinderKey) ?: DefaultClassFinder
}
