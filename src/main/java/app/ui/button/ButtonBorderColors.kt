/*
 * Holds one border color for each button state: inactive, active and disabled.
 */
package app.ui.button

import androidx.compose.ui.graphics.Color

data class ButtonBorderColors(
    val inactiveColor: Color,
    val activeColor: Color,
    val disabledColor: Color
)
