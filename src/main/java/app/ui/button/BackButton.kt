/*
 * Draws the theme-tinted back icon as a tappable element with an unbounded ripple, forwarding each
 * tap to onClick.
 */
package app.ui.button

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.res.DrawableIds
import app.theme.AppTheme

@Composable
fun BackButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val backIcon = painterResource(DrawableIds.back)
    Icon(
        painter = backIcon,
        contentDescription = null,
        modifier = modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = ripple(
                bounded = false
            ),
            onClick = onClick
        ),
        tint = AppTheme.colors.iconTint
    )
}
