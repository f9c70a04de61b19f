/*
 * Shows a Material3 alert dialog asking the user to confirm an action, with confirm and dismiss
 * text buttons that forward to the caller's callbacks. The title, message and button labels all
 * come from DetailsComposableSingletons, so the dialog keeps no state and the caller decides when
 * to show it.
 */
package nl.talrero.mindfulness.collections.details.composables

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun DeleteCollectionDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // TextButton's content slot takes a RowScope lambda, which is why the shared labels can be
    // passed in directly.
    val confirmButton: @Composable () -> Unit = {
        TextButton(
            onClick = { onConfirm() },
            content = DetailsComposableSingletons.confirmLabel,
        )
    }

    val dismissButton: @Composable () -> Unit = {
        TextButton(
            onClick = { onDismiss() },
            content = DetailsComposableSingletons.dismissLabel,
        )
    }

    // onDismiss fires on back or outside tap, as well as the dismiss button.
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = confirmButton,
        modifier = modifier,
        dismissButton = dismissButton,
        title = DetailsComposableSingletons.titleText,
        text = DetailsComposableSingletons.messageText,
    )
}
