package com.jalsanix.utility.poser.composables

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.delay

/**
 * Holds state for [ModalDialog]
 *
 * @property dialogAnimationDelay Time in milliseconds to wait before actually removing the dialog once visibility is set to false
 */
class ModalDialogState<T>(private val dialogAnimationDelay: Long) {
    /**
     * Holds the data
     */
    var data by mutableStateOf<T?>(null)
        /**
         * Data changes only through show and hide.
         */
        private set

    /**
     * Current visibility of the dialog
     */
    var visible by mutableStateOf(false)

    /**
     * Show the dialog with the specified [data]. Will hide a open dialog with different data and show with the new data
     */
    suspend fun show(data: T) {
        when {
            // no change, don't show
            visible && data == this.data -> return
            // is already visible and different data. Animate out, stay hidden until animation is done
            visible -> {
                // Hide first so the exit animation plays with the old data. The new data is set
                // only after the delay.
                visible = false
                delay(dialogAnimationDelay)
                this.data = data
                visible = true
            }
            // not visible, show
            else -> {
                this.data = data
                visible = true
            }
        }
    }

    /**
     * Hides the currently open dialog
     */
    suspend fun hide() {
        visible = false
        // Data is kept during the delay so the content stays rendered while it animates out.
        delay(dialogAnimationDelay)
        if (!visible) data = null
    }
}
