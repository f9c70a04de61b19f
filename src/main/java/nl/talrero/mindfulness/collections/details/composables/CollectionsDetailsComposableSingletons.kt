/*
 * Holds prebuilt composable lambdas for the collection details screen, two of which draw a themed
 * Text from string resources with title or secondary colors.
 */
package nl.talrero.mindfulness.collections.details.composables

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.res.StyleIds
import app.theme.AppTheme

// Cached composable lambdas.
internal object CollectionsDetailsComposableSingletons {
    val titleText: @Composable () -> Unit = {
        Text(
            text = stringResource(StyleIds.primaryLabel),
            color = AppTheme.colors.titleText,
        )
    }
    val messageText: @Composable () -> Unit = {
        Text(
            text = stringResource(StyleIds.secondaryLabel),
            color = AppTheme.colors.secondaryText,
        )
    }
    /**
     * Draws a DismissConfirmDialog whose dismiss and confirm callbacks do nothing.
     */
    val lambda3: @Composable () -> Unit = { DismissConfirmDialog(onDismiss = {}, onConfirm = {}) }
}
