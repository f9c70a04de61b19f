/*
 * Shows a Material3 alert dialog whose two actions are plain clickable Text rather than
 * TextButtons, with the confirm action drawn in the Danger color. Each tap only forwards to the
 * caller's callback, and the title and message come from shared singleton lambdas, so showing and
 * hiding the dialog is left to the caller.
 */
package nl.talrero.mindfulness.collections.details.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.shadow.clickableWithIndication
import app.res.StyleIds
import app.theme.AppDimens
import app.theme.AppTheme

@Composable
fun DismissConfirmDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The click modifier comes before padding, so the horizontal padding sits inside the clickable
    // area and widens the tap target.
    val confirmButton: @Composable () -> Unit = {
        Text(
            text = stringResource(StyleIds.dismissDialogConfirm),
            modifier = Modifier.clickableWithIndication(onClick = { onConfirm() })
                .padding(horizontal = AppDimens.Large),
            color = AppTheme.colors.Danger,
        )
    }

    val dismissButton: @Composable () -> Unit = {
        Text(
            text = stringResource(StyleIds.dismissDialogDismiss),
            modifier = Modifier.clickableWithIndication(onClick = { onDismiss() })
                .padding(horizontal = AppDimens.Large),
            color = AppTheme.colors.Primary,
        )
    }

    // Because onDismiss is passed as is, a back press or outside tap runs the same callback as the
    // dismiss label.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = confirmButton,
        modifier = modifier,
        dismissButton = dismissButton,
        title = CollectionsDetailsComposableSingletons.titleText,
        text = CollectionsDetailsComposableSingletons.messageText,
    )
}
