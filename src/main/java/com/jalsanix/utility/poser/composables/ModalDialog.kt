/*
 * Shows a Compose dialog while a ModalDialogState is visible and draws the state's data through a
 * caller-supplied content lambda. The content sits inside a full-width box filled with the given
 * colour and shape. Dismissing passes the current data to onDismiss and then hides the state
 * inside the remembered coroutine scope. The remember helper keeps one state object for each call
 * site.
 */
package com.jalsanix.utility.poser.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.launch

@Composable
fun <T> ModalDialog(
    state: ModalDialogState<T>,
    modifier: Modifier = Modifier,
    dismissable: Boolean = true,
    shape: Shape = ModalDialogDefaults.shape,
    color: Color = ModalDialogDefaults.scrimColor,
    onDismiss: ((T) -> Unit)? = null,
    content: @Composable (BoxScope.(value: T) -> Unit),
) {
    // The scope is tied to this composition, so a hide that is still running is cancelled if the
    // dialog leaves the composition.
    val scope = rememberCoroutineScope()
    if (state.visible) {
        Dialog(
            onDismissRequest = {
                if (onDismiss != null) {
                    // This requires data to be non-null while the dialog is visible. onDismiss
                    // runs before hide is launched, so it still receives the data.
                    onDismiss.invoke(state.data!!)
                }
                scope.launch { state.hide() }
            },
            properties =
                DialogProperties(
                    dismissOnBackPress = dismissable,
                    dismissOnClickOutside = dismissable,
                ),
        ) {
            Box(
                modifier =
                    modifier
                        .fillMaxWidth()
                        .background(
                            color = color,
                            shape = shape,
                        ),
                contentAlignment = Alignment.Center,
            ) {
                // While data is null the box stays empty.
                state.data?.let {
                    content.invoke(this, it)
                }
            }
        }
    }
}

@Composable
fun <T> rememberModalDialogState(animationDelay: Long = 300L): ModalDialogState<T> {
    // remember returns the same state on every recomposition, so animationDelay is read only on
    // the first composition.
    return remember { ModalDialogState<T>(dialogAnimationDelay = animationDelay) }
}
