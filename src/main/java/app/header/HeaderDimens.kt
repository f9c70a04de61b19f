package app.header

import androidx.compose.ui.unit.dp

/**
 * logoSize sizes the header logo and signInIconSize the sign-in icon.
 */
internal object HeaderDimens {
    val logoSize = 48.dp
    val signInIconSize = 24.dp
}
