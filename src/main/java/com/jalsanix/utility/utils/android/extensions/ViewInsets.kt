/*
 * Requests insets at once if the view is attached; otherwise it waits for the first attach.
 */
package com.jalsanix.utility.utils.android.extensions

import android.view.View

fun View.requestApplyInsetsWhenAttached() {
    if (isAttachedToWindow) {
        requestApplyInsets()
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Removing the listener first makes it fire once; later re-attachments do not
                // request insets again.
                v.removeOnAttachStateChangeListener(this)
                v.requestApplyInsets()
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }
}
