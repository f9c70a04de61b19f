package app.theme

import androidx.compose.ui.unit.dp

/**
 * Spacing scale in dp; private entries are readable only inside this object.
 */
object AppDimens {
    val spacing0 = 0.dp
    val spacing1 = 1.dp
    val spacing2 = 2.dp
    val spacing4 = 4.dp
    val spacing8 = 8.dp
    val spacing10 = 10.dp
    val spacing12 = 12.dp
    val spacing16 = 16.dp
    val spacing18 = 18.dp
    val spacing20 = 20.dp
    val spacing24 = 24.dp
    val spacing32 = 32.dp
    private val spacing40 = 40.dp
    val spacing48 = 48.dp
    private val spacing56 = 56.dp
    private val spacing64 = 64.dp
    val spacing80 = 80.dp
    val spacing88 = 88.dp
    val spacing96 = 96.dp
    val spacing128 = 128.dp
}
