/*
 * Reads an Int from a Bundle as null when the key is absent, instead of getInt's default of 0.
 */
package com.jalsanix.utility.utils.android.extensions

import android.os.Bundle

fun Bundle.getIntOrNull(key: String) = getIfKeyPresent(key, Bundle::getInt)

private fun <T> Bundle.getIfKeyPresent(
    key: String,
    accessor: (Bundle, String) -> T
): T? {
    return if (containsKey(key)) {
        accessor(this, key)
    } else {
        null
    }
}
