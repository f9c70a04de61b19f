/*
 * Builds an accent-coloured text button by filling ContentButton's content slot with bold
 * button-style text, followed by an icon when trailing is non-null.
 */
package button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import app.theme.AppDimens
import app.theme.AppTheme
import app.ui.button.ContentButton

/**
 * A ContentButton with its text and, when given, a trailing icon after it.
 */
@Composable
fun renderTextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    @DrawableRes trailing: Int?,
) = ContentButton(
    content = {
        Text(text = text, color = AppTheme.colors.accent, fontWeight = FontWeight.Bold, style = AppTheme.typography.button)
        trailing?.let {
            // trailing has no default, so callers pass null to leave the icon out. The icon uses
            // the same accent tint as the text, and its iconSpacing start padding separates it
            // from the text.
            Icon(painterResource(it), contentDescription = null, tint = AppTheme.colors.accent, modifier = Modifier.padding(start = AppDimens.iconSpacing))
        }
    },
    onClick = onClick,
    modifier = modifier,
)
