/*
 * Builds the app's shape set: 10dp rounded corners, and a bottom sheet rounded only on top.
 */
package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

val shapes = ThemeShapes(
    rounded10 = RoundedCornerShape(10.dp),
    bottomSheet = RoundedCornerShape(
        topStart = 24.dp,
        topEnd = 24.dp
    )
)
