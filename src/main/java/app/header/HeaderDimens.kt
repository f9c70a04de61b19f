package app.header

import androidx.compose.ui.unit.dp

/**
 * largeSpacing sizes the header logo and smallSpacing the sign-in icon.
 */
internal object HeaderDimens {
    val largeSpacing = 48.dp
    val smallSpacing = 24.dp
}
