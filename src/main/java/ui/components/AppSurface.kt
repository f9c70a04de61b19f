package ui.components

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.AppTheme

/**
 * Root of all themed content: gives it the theme's text colour. It paints no background, so a
 * ComposeView laid over other views (headers, the floating player) stays see-through.
 */
@Composable
fun AppSurface(content: @Composable () -> Unit) {
    Surface(color = Color.Transparent, contentColor = AppTheme.colors.textPrimary, content = content)
}
