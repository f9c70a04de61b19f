/*
 * Composition locals hold the theme values, with defaults of colors, shapes and
 * MindfulnessTypography.get(). AppTheme reads whatever the nearest provider supplies.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * These are static locals, so a new provided value recomposes the whole subtree rather than only
 * its readers.
 */
val LocalColors = staticCompositionLocalOf { colors }
val LocalShapes = staticCompositionLocalOf { shapes }
val LocalTypography = staticCompositionLocalOf { MindfulnessTypography.get() }

/**
 * Reads the palette, typography and shapes that ThemedContent provides.
 */
object AppTheme {
    val colors: ThemeColors
        @Composable @ReadOnlyComposable get() = LocalColors.current

    /**
     * Returns the same palette as colors.
     */
    val current: ThemeColors
        @Composable @ReadOnlyComposable get() = LocalColors.current

    val typography: ThemeTypography
        @Composable @ReadOnlyComposable get() = LocalTypography.current

    val shapes: ThemeShapes
        @Composable @ReadOnlyComposable get() = LocalShapes.current

    /**
     * Function forms of the properties, returning the same values.
     */
    @Composable
    @ReadOnlyComposable
    fun colors() = colors

    @Composable
    @ReadOnlyComposable
    fun typography() = typography
}
