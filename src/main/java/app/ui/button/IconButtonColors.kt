/*
 * Groups the colors a button builder reads: text, per-state backgrounds, backdrop and optional
 * borders.
 */
package app.ui.button

import androidx.compose.ui.graphics.Color

data class IconButtonColors(
    val textColor: Color,
    val inactiveBackgroundColor: Color,
    val activeBackgroundColor: Color,
    val backdropColor: Color,
    val borderColors: ButtonBorderColors? = null
)
