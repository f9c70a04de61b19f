/*
 * Accepts binary versions 1.4 and later: 1.3 fails, while 1.4 and 2.0 pass.
 */
package metadata.versioning

fun isSupported(version: BinaryVersion): Boolean =
    (version.major == 1 && version.minor >= 4) || version.major > 1

fun isCompatible(version: BinaryVersion): Boolean =
    isSupported(version)
