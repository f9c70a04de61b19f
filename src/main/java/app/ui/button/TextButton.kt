/*
 * Builds a filled text button. Its text and resting background follow enabled, while the active
 * background and backdrop are always accent. Because no borderColors are passed, they stay null.
 */
package app.ui.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppTheme

@Composable
fun TextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) = textButton(
    text = text,
    onClick = onClick,
    colors = IconButtonColors(
        textColor = if (enabled) AppTheme.colors.enabledContent else AppTheme.colors.disabledContent,
        inactiveBackgroundColor = if (enabled) AppTheme.colors.surface else AppTheme.colors.disabledSurface,
        activeBackgroundColor = AppTheme.colors.accent,
        backdropColor = AppTheme.colors.accent
    ),
    modifier = modifier,
    enabled = enabled
)
