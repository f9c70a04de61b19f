package nl.talrero.mindfulness.collections.details.composables

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.res.StyleIds
import app.res.stringResource
import app.theme.AppTheme

// Cached composable lambdas.
internal object CollectionsDetailsComposableSingletons {
    /**
     * These lambdas are held in an object, so each instance is created once and reused across
     * recompositions.
     */
    val lambda1: @Composable () -> Unit = {
        Text(
            text = StyleIds.primaryLabel.stringResource(),
            color = Color.a(),
        )
    }
    val lambda2: @Composable () -> Unit = {
        Text(
            text = StyleIds.secondaryLabel.stringResource(),
            color = AppTheme.colors.secondaryText,
        )
    }
    /**
     * Both callbacks do nothing, so this dialog cannot change any state.
     */
    val lambda3: @Composable () -> Unit = { DismissConfirmDialog(onDismiss = {}, onConfirm = {}) }
}
