/*
 * Shows a modal dialog for naming a collection, with a title, a single-line input and Cancel and
 * Save buttons. The caller owns the text: showNameDialog passes collectionName down to
 * drawNameField, and each edit goes back only through onChange. Save goes through
 * clearFocusAndSave, which clears focus before handing the current name to onClickSave. Cancel
 * calls onClickCancel directly, and the ModalDialogState passed in controls the dialog.
 */
package nl.daltetia.collections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import app.ui.button.LabeledButton
import app.ui.button.TextButton
import app.ui.field.InputField
import com.jalsanix.utility.poser.composables.ModalDialog
import com.jalsanix.utility.poser.composables.ModalDialogState
import nl.talrero.mindfulness.R
import app.theme.AppDimens
import app.theme.AppTheme

@Composable
private fun drawNameField(
    collectionName: String,
    onChange: (String) -> Unit,
    onClickSave: (String) -> Unit,
    onClickCancel: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The focus manager is read here during composition because the button's onClick lambda is not
    // composable and cannot read a CompositionLocal itself.
    val focusManager = LocalFocusManager.current
    Column(modifier = modifier) {
        Text(
            text = stringResource(R.string.collectionNameDialogTitle),
            style = AppTheme.typography.titleMedium,
            color = AppTheme.colors.titleText,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = AppDimens.spacingMedium)
        )

        // The field shows collectionName from the caller, so typed text reaches the screen's state
        // only through onChange.
        InputField(
            value = collectionName,
            hint = stringResource(R.string.collectionNameHint),
            onChange = onChange,
            singleLine = true,
            modifier = Modifier.padding(top = AppDimens.spacingMedium)
        )

        Row(
            modifier = Modifier
                .padding(vertical = AppDimens.spacingMedium)
        ) {
            // Both buttons take weight 1, so they split the row's remaining width equally on
            // either side of the small spacer.
            LabeledButton(
                text = stringResource(R.string.cancel),
                onClick = onClickCancel,
                modifier = Modifier.weight(weight = 1f)
            )
            Spacer(Modifier.width(AppDimens.spacingSmall))
            // Save is enabled once the name has at least one character, so a name of only spaces
            // such as " " (length 1) still enables it.
            TextButton(
                text = stringResource(R.string.save),
                modifier = Modifier.weight(weight = 1f),
                enabled = collectionName.isNotEmpty(),
                onClick = { clearFocusAndSave(focusManager, onClickSave, collectionName) }
            )
        }
    }
}

/**
 * Focus is cleared first so the input gives up focus before onClickSave runs, which may close the
 * dialog.
 */
private fun clearFocusAndSave(
    focusManager: FocusManager,
    onClickSave: (String) -> Unit,
    collectionName: String
) {
    focusManager.clearFocus()
    onClickSave(collectionName)
}

/**
 * Clips the dialog to 24dp rounded corners and pads the name form horizontally by the medium
 * spacing.
 */
@Composable
fun showNameDialog(
    collectionName: String,
    onChange: (String) -> Unit,
    onClickSave: (String) -> Unit,
    onClickCancel: () -> Unit,
    state: ModalDialogState<Unit>,
    modifier: Modifier = Modifier,
) = ModalDialog(
    state = state,
    modifier = modifier
        .clip(RoundedCornerShape(24.dp)),
    false,
    content = {
        drawNameField(
            collectionName = collectionName,
            onChange = onChange,
            onClickSave = onClickSave,
            onClickCancel = onClickCancel,
            modifier = Modifier.padding(horizontal = AppDimens.spacingMedium)
        )
    },
)
