/*
 * Draws an outlined filter button with a label, an optional trailing slot and a filter icon in one
 * row. Two flags drive it separately: enabled picks the colour set and whether the slot appears,
 * while selected decides whether the button takes clicks and sets the icon tint. The border gets
 * the active colour only when both flags are true.
 */
package app.ui.card

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import nl.talrero.mindfulness.R
import app.theme.AppDimens
import app.theme.AppTheme

@Composable
fun FilterLabel(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    content: @Composable RowScope.() -> Unit = ComposableSingletons.emptyContent,
    selected: Boolean = true
) {
    // Only one of these two colour sets reaches the button; they differ only in the content colour
    // used while the button is enabled.
    val enabledButtonColors = ButtonColors(
        containerColor = Color.Transparent,
        contentColor = AppTheme.colors.activeContent,
        disabledContainerColor = Color.Transparent,
        disabledContentColor = AppTheme.colors.inactiveContent,
    )
    val disabledButtonColors = ButtonColors(
        containerColor = Color.Transparent,
        contentColor = AppTheme.colors.inactiveContent,
        disabledContainerColor = Color.Transparent,
        disabledContentColor = AppTheme.colors.inactiveContent,
    )
    // Example: enabled = true and selected = false give an inactive border and icon, even though
    // the enabled colour set is chosen.
    val color = if (enabled && selected) {
        AppTheme.colors.activeContent
    } else {
        AppTheme.colors.inactiveContent
    }
    val border = BorderStroke(1.dp, color)
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.widthIn(min = 110.dp),
        enabled = selected,
        shape = RoundedCornerShape(4.dp),
        colors = if (enabled) enabledButtonColors else disabledButtonColors,
        contentPadding = PaddingValues(
            horizontal = AppDimens.horizontalPadding,
            vertical = AppDimens.verticalPadding
        ),
        border = border,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(
                space = AppDimens.itemSpacing,
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = text, style = AppTheme.typography.label)
            if (enabled) {
                content()
            }
            Icon(
                painter = painterResource(R.drawable.ic_filter),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = if (selected) {
                    AppTheme.colors.activeContent
                } else {
                    AppTheme.colors.inactiveContent
                }
            )
        }
    }
}
