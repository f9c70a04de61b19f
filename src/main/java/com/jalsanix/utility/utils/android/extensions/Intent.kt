/*
 * Reads an Int extra as null when the extras or the key are missing.
 */
package com.jalsanix.utility.utils.android.extensions

import android.content.Intent

fun Intent.getIntegerExtra(name: String): Int? {
    return extras?.getIntOrNull(name)
}
