/*
 * Themed buttons built by filling IconButtonColors and handing them to contentButton or
 * textButton. Both share one palette: accent text, enabledContent backgrounds, surface backdrop,
 * and borders from surface, accent and disabledBorder.
 */
package app.ui.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppTheme

@Composable
fun ContentButton(
    content: @Composable RowScope.() -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) = contentButton(
    content = content,
    onClick = onClick,
    colors = IconButtonColors(
        textColor = if (enabled) AppTheme.colors.accent else AppTheme.colors.disabledContent,
        inactiveBackgroundColor = AppTheme.colors.enabledContent,
        activeBackgroundColor = AppTheme.colors.enabledContent,
        backdropColor = AppTheme.colors.surface,
        borderColors = ButtonBorderColors(
            inactiveColor = AppTheme.colors.surface,
            activeColor = AppTheme.colors.accent,
            disabledColor = AppTheme.colors.disabledBorder
        )
    ),
    modifier = modifier,
    enabled = enabled
)

/**
 * Same colors as ContentButton, but the content is a plain text label.
 */
@Composable
fun LabeledButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) = textButton(
    text = text,
    onClick = onClick,
    colors = IconButtonColors(
        textColor = if (enabled) AppTheme.colors.accent else AppTheme.colors.disabledContent,
        inactiveBackgroundColor = AppTheme.colors.enabledContent,
        activeBackgroundColor = AppTheme.colors.enabledContent,
        backdropColor = AppTheme.colors.surface,
        borderColors = ButtonBorderColors(
            inactiveColor = AppTheme.colors.surface,
            activeColor = AppTheme.colors.accent,
            disabledColor = AppTheme.colors.disabledBorder
        )
    ),
    modifier = modifier,
    enabled = enabled
)
