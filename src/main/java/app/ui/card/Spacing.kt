package app.ui.card

import androidx.compose.ui.unit.dp

/*
 * Spacing
 * ------------
 * Corner radius used for the rounded shape of the toggle switch.
 */
internal object Spacing {

    /**
     * Switch uses this for both its clip and its border, so the two corners match.
     */
    val switchCornerRadius = 4.dp
}
