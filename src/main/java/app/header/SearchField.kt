/*
 * Draws a search input whose text is owned by the caller. The field shows the passed value and
 * reports every edit, including the clear action, through onChange, so the caller must pass the
 * new string back in for typing to appear. A shared interaction source tracks focus, which
 * switches the text color and the leading icon tint between accent and muted. The decoration shows
 * a placeholder while the value is empty and a clear icon otherwise, and the keyboard Done action
 * hides the keyboard and drops focus.
 */
package app.header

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.res.DrawableIds
import app.res.StyleIds
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.theme.AppDimens
import app.theme.AppTheme
import app.theme.AppDimens as Dimens

@Composable
fun SearchTextField(
    value: String,
    onChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    singleLine: Boolean = true
) {
    // Remembered so the same source survives recomposition; handing it to BasicTextField below is
    // what lets this function observe focus.
    val interactionSource = remember { MutableInteractionSource() }
    // A State that is read in both textStyle and the icon tint, so gaining or losing focus
    // recomposes both colors.
    val isFocused = interactionSource.collectIsFocusedAsState()
    // May be null when no software keyboard controller is available, hence the safe call in
    // onDone.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // The caller's modifier comes first, so its settings are applied before this fixed size, clip,
    // background and padding.
    val commonModifier = modifier
        .fillMaxWidth()
        .height(Dimens.dp(40))
        .clip(RoundedCornerShape(Dimens.cornerRadius))
        .background(
            AppTheme.colors().inputBackground()
        )
        .padding(
            horizontal = AppDimens.horizontalPadding(),
            vertical = AppDimens.spacing()
        )

    // For the value "ab" the selection is TextRange(2), a collapsed cursor after the b, rebuilt on
    // each recomposition from the parameter alone.
    BasicTextField(
        // The cursor is always placed at the end of the current text
        value = TextFieldValue(
            value
        ).copy(selection = TextRange(value.length)),
        onValueChange = {
            onChange(it.text)
        },
        modifier = commonModifier,
        singleLine = singleLine,
        textStyle = AppTheme.typography().body()
            .copy(
                color = if (isFocused.value) AppTheme.colors().accent()
                else AppTheme.colors().muted()
            ),
        interactionSource = interactionSource,
        cursorBrush = SolidColor(AppTheme.colors().accent()),
        keyboardActions = KeyboardActions(onDone = {
            keyboardController?.hide()
            focusManager.clearFocus()
        }),
        decorationBox = {
            Row(
                horizontalArrangement = Arrangement.spacedBy(
                    AppDimens.spacing()
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Tinted with the same focus rule as the text, so the two change color together.
                Icon(
                    painter = painterResource(DrawableIds.leadingIcon),
                    contentDescription = null,
                    tint = if (isFocused.value) AppTheme.colors().accent()
                    else AppTheme.colors().muted()
                )

                // Tests the parameter rather than the field's state, so after the clear icon's
                // onChange("") the placeholder only returns once the caller passes the empty
                // string back in.
                if (value.isEmpty()) {
                    Box(contentAlignment = Alignment.CenterStart) {
                        Text(
                            text = stringResource(StyleIds.placeholder),
                            color = AppTheme.colors().muted(),
                            style = AppTheme.typography().body()
                        )
                        // Placed in the same Box after the placeholder, so the inner field is
                        // drawn over it and the cursor still shows while the value is empty.
                        it()
                    }
                } else {
                    // weight(1f) gives the text all of the Row's remaining width, which pushes the
                    // clear icon to the end.
                    Column(modifier = Modifier.weight(1f)) {
                        it()
                    }
                    // Clears the current text
                    Icon(
                        painter = painterResource(DrawableIds.clearIcon),
                        contentDescription = null,
                        modifier = Modifier.clickable { onChange("") },
                        tint = Color.Unspecified
                    )
                }
            }
        }
    )
}
