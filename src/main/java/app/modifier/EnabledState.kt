package app.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

/**
 * Dims what is not enabled (a locked card), so its state shows.
 */
fun Modifier.withEnabledState(enabled: Boolean): Modifier = if (enabled) this else alpha(0.5f)
