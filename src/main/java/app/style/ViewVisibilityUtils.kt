/*
 * Shows a view when the flag is true, otherwise uses the given hidden visibility.
 */
@file:JvmName("ViewVisibilityUtils")

package app.style

import android.view.View

fun View.setVisibilityFromFlag(show: Boolean?, hiddenVisibility: Int?) {
    visibility = if(show == true) View.VISIBLE else hiddenVisibility ?: View.GONE
}
