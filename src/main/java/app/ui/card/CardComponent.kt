package app.ui.card

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.theme.AppDimens
import app.theme.AppTheme
import app.ui.shadow.dropShadow
import com.jalsanix.utility.poser.extension.conditionalModifier

/*
 * Card
 * ------------
 * Represents a reusable card component with various styling and interaction options to be used across the app.
 *
 * — Interaction:
 *   Handles user clicks with ripple effects (`onClick`)
 *
 * — Visual Style:
 *   Elevation, background color (enabled/disabled), ripple color, shape
 *
 * — State Control:
 *   Enabled/disabled state adjusts clickability and colors
 *
 * — Composition:
 *   Accepts any composable as content via `cardContent` parameter
 *
 */
@Composable
fun Card(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null,
    elevated: Boolean = true,
    shape: Shape = RoundedCornerShape(AppDimens.cornerRadius),
    backgroundColor: Color = AppTheme.current.surface,
    disabledBackgroundColor: Color = AppTheme.current.surfaceDisabled,
    rippleColor: Color = AppTheme.current.ripple,
    cardContent: @Composable BoxScope.() -> Unit,
) {

    // Remembered so the same interaction source outlives recomposition and the ripple state is not
    // lost.
    val interactionSource = remember { MutableInteractionSource() }

    // The shadow comes before clip so the shape does not cut it off. Clip comes before background
    // and clickable so the fill and ripple stay inside the shape. The shadow only shows when the
    // card is both enabled and elevated.
    Box(
        modifier = modifier
            .conditionalModifier(enabled && elevated) { dropShadow() }
            .clip(shape)
            .background(if (enabled) backgroundColor else disabledBackgroundColor)
            .clickable(
                enabled = enabled && onClick != null,
                interactionSource = interactionSource,
                indication = ripple(
                    color = rippleColor,
                ),
                onClick = { onClick?.invoke() }
            ),
        contentAlignment = Alignment.Center,
        content = cardContent
    )
}
