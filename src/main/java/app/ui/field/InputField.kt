/*
 * Provides a text input built on BasicTextField with its own decoration. While the value is empty,
 * the hint shows as a placeholder. Once there is text, the hint moves to a small label above it
 * and a clear icon appears at the end. The caller owns the text: the value comes in, and every
 * edit, including clearing, goes out through onChange, so the field shows nothing new until the
 * caller passes back the updated value. Focus changes the text colour, and the Done action hides
 * the keyboard and clears focus.
 */
package app.ui.field

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.res.DrawableIds
import app.theme.AppDimens
import app.theme.AppTheme

/**
 * The height is fixed at 50dp whatever singleLine is set to.
 */
@Composable
fun InputField(
    value: String,
    hint: String,
    onChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    singleLine: Boolean = false
) {

    // Must be the same instance passed to BasicTextField below, otherwise isFocused would not
    // follow the field's focus.
    val interactionSource = remember { MutableInteractionSource() }
    // Focus is read from the same source passed to BasicTextField, so the text colour follows
    // focus: primary when focused, onSurfaceVariant otherwise.
    val isFocused by interactionSource.collectIsFocusedAsState()

    // Can be null when no software keyboard controller is available, hence the safe call in
    // onDone.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Clearing focus after hiding the keyboard also turns the text colour back to
    // onSurfaceVariant.
    val focusManager = LocalFocusManager.current

    // The rounded background is drawn before the horizontal padding, so the fill covers the padded
    // area and the text is inset from the rounded edges.
    BasicTextField(
        value = value,
        onValueChange = onChange,
        singleLine = singleLine,
        textStyle = AppTheme.typography.body.copy(
            color = if (isFocused)
                AppTheme.colors.primary
            else
                AppTheme.colors.onSurfaceVariant
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                keyboardController?.hide()
                focusManager.clearFocus()
            },
        ),
        interactionSource = interactionSource,
        cursorBrush = SolidColor(AppTheme.colors.primary),
        modifier = modifier
            .fillMaxWidth()
            .height(50.dp)
            .background(
                AppTheme.colors.surface,
                RoundedCornerShape(AppDimens.cornerRadius)
            )
            .padding(horizontal = AppDimens.horizontalPadding),
        decorationBox = { inner ->

            Row(
                horizontalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing),
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
            ) {

                // An empty value shows the hint as a placeholder in the text position; once text
                // exists the hint becomes a smaller label above it.
                if (value.isEmpty()) {
                    // In the empty state there is no clear icon, because there is nothing to
                    // clear.
                    Box(
                        modifier = Modifier,
                        contentAlignment = Alignment.CenterStart
                    ) {
                        // Uses the same body style as the typed text, so the placeholder takes the
                        // size the text will have.
                        Text(
                            text = hint,
                            color = AppTheme.colors.onSurfaceVariant,
                            style = AppTheme.typography.body
                        )

                        // The text field is drawn after the hint in the same Box, so the cursor
                        // sits over the placeholder.
                        inner()
                    }
                } else {
                    // The weight keeps the clear icon at the row's end and lets the text take the
                    // remaining width.
                    Column(
                        modifier = Modifier.weight(1f)
                    ) {
                        // The label form uses the smaller label style and the label colour so it
                        // reads as a caption above the input.
                        Text(
                            text = hint,
                            color = AppTheme.colors.label,
                            style = AppTheme.typography.label
                        )

                        // The decoration box calls inner() once in each branch. The layout
                        // switches branches on the first typed character and again when the value
                        // becomes empty, for example after the clear icon sends an empty string
                        // through onChange.
                        inner()
                    }

                    // Clears the current input.
                    Icon(
                        painter = painterResource(DrawableIds.clear),
                        contentDescription = null,
                        modifier = Modifier
                            .clickable { onChange("") },
                        tint = Color.Unspecified
                    )
                }
            }
        }
    )
}
