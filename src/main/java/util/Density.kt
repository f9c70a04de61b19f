package util

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** Pixels of this density as dp. */
fun Int.pxToDp(density: Density): Dp = with(density) { toDp() }
