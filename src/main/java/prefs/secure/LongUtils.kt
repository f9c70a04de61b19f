/*
 * Maps negative Long values to null and passes zero and positives through.
 */
package prefs.secure

fun Long.toNonNegativeOrNull(): Long? =
    if (this < 0) null else this
