/*
 * Registers a back-press callback bound to the activity's lifecycle and hands the callback to the
 * action so it can disable itself.
 */
package app.ui

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback

fun ComponentActivity.addBackCallback(enabled: Boolean, action: (OnBackPressedCallback) -> Unit) {
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(enabled) {
        override fun handleOnBackPressed() {
            action(this)
        }
    })
}
