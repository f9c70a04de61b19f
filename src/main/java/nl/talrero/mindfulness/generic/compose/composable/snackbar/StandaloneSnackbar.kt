/*
 * Shows caller-supplied composable content as a snackbar whenever shouldShow turns true, and calls
 * snackbarShown once it has left the screen.
 */
package nl.talrero.mindfulness.generic.compose.composable.snackbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun StandaloneSnackbar(
    shouldShow: Boolean,
    snackbarContent: @Composable BoxScope.() -> Unit,
    snackbarShown: () -> Unit,
    modifier: Modifier = Modifier,
    snackbarHostState: SnackbarHostState
) {
    // The host's content lambda ignores the snackbar data, so the message passed below is never
    // drawn; only snackbarContent appears, at the bottom centre across the full width.
    SnackbarHost(
        hostState = snackbarHostState,
        modifier = modifier
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.BottomCenter
        ) {
            snackbarContent()
        }
    }

    // Keyed on shouldShow, so showing again needs the flag to go false and then true again.
    LaunchedEffect(shouldShow) {
        if (shouldShow) {
            // showSnackbar suspends until the snackbar is dismissed; if shouldShow turns false
            // first, the effect is cancelled and snackbarShown is not called.
            snackbarHostState.showSnackbar(message = "")
            snackbarShown()
        }
    }
}
