/*
 * Shape set with a medium alias returning the rounded10 shape.
 */
package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape

data class ThemeShapes(
    val rounded10: RoundedCornerShape,
    val bottomSheet: RoundedCornerShape
) {
    val medium get() = rounded10
}
