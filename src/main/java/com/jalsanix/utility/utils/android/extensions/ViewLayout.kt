/*
 * Visibility shortcuts and single-side padding setters. Each padding setter rewrites all four
 * sides and copies the current values for the other three.
 */
package com.jalsanix.utility.utils.android.extensions

import android.view.View

/**
 * GONE frees the view's layout space, unlike invisible(), which keeps it.
 */
fun View.hide() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.setPaddingBottom(padding: Int) {
    setPadding(paddingLeft, paddingTop, paddingRight, padding)
}

fun View.setPaddingLeft(padding: Int) {
    setPadding(padding, paddingTop, paddingRight, paddingBottom)
}

fun View.setPaddingRight(padding: Int) {
    setPadding(paddingLeft, paddingTop, padding, paddingBottom)
}

fun View.setPaddingTop(padding: Int) {
    setPadding(paddingLeft, padding, paddingRight, paddingBottom)
}

fun View.show() {
    visibility = View.VISIBLE
}
