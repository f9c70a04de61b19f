/*
 * Converts between dp and pixels using the given density's scale factor.
 */
package units

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

fun dpToPx(dp: Dp, density: Density): Float = with(density) { dp.toPx() }

fun pxToDp(px: Float, density: Density): Dp = with(density) { px.toDp() }
