package app.ui.card

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.res.DrawableIds
import app.theme.AppDimens
import app.theme.AppTheme

/*
 * Switch
 * ------------
 * Provides a custom animated toggle switch with customizable styling and state handling.
 *
 * — Uses `animateColorAsState` to animate background and border colors based on the checked state
 * — Applies a fixed size, rounded corners, and border styling through modifiers
 * — Accepts a callback to handle state changes when toggled
 * — Draws a check icon tinted with the unchecked background color, so it only shows when checked
 * — Supports custom modifiers for additional layout or styling customization
 *
 * Visual Behavior:
 * - Smooth transition for background and border colors.
 * - Responsive and interactive when clicked.
 * - Displays a check icon when in a selected state.
 * - Maintains consistent styling through predefined app styles and dimensions.
 */
@Composable
internal fun Switch(
    checked: Boolean,
    onChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {

    // Both colors animate over the same 100 ms, so fill and border change together.
    val targetBackground by animateColorAsState(
        targetValue = if (checked) {
            AppTheme.current.primary
        } else {
            // Must stay the same color as the icon tint below, or the check icon shows while
            // unchecked.
            AppTheme.current.surface
        },
        animationSpec = tween(durationMillis = 100),
        label = "background",
    )

    val targetBorder by animateColorAsState(
        targetValue = if (checked) {
            AppTheme.current.primary
        } else {
            AppTheme.current.outline
        },
        animationSpec = tween(durationMillis = 100),
        label = "border",
    )

    // Clip comes before background so the fill follows the rounded corners. The border is drawn on
    // top with the same shape.
    Box(
        modifier = modifier
            .size(24.dp)
            .clip(RoundedCornerShape(Spacing.switchCornerRadius))
            .background(color = targetBackground)
            .border(2.dp, color = targetBorder, RoundedCornerShape(Spacing.switchCornerRadius))
            .clickable {
                // Sends the inverted value and keeps no state of its own. The switch only changes
                // once the caller passes a new `checked`.
                onChange(!checked)
            },
        contentAlignment = Alignment.Center,
    ) {
        // The icon is decorative, so it has no content description.
        Icon(
            painter = painterResource(id = DrawableIds.check),
            contentDescription = null,
            modifier = Modifier.padding(AppDimens.iconPadding),
            tint = AppTheme.current.surface
        )
    }
}
