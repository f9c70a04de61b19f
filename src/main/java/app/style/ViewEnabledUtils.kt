/*
 * Sets a view's enabled state from whether a value is non-null.
 */
@file:JvmName("ViewEnabledUtils")

package app.style

import android.view.View

fun View.setEnabledIfNotNull(any: Any?) {
    isEnabled = any != null
}
