/*
 * Holds the composable content used by the confirmation dialog: labels, title and message, each
 * reading a string resource and a theme color when composed.
 */
package nl.talrero.mindfulness.collections.details.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import app.res.StyleIds
import app.theme.AppTheme

/**
 * Being object properties, each lambda is created once and reused by every caller.
 */
object DetailsComposableSingletons {
    /**
     * The RowScope receiver matches TextButton's content slot, while titleText and messageText
     * take no receiver because AlertDialog's title and text slots have none.
     */
    val confirmLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StyleIds.confirmationConfirm),
            color = AppTheme.colors.Primary,
        )
    }

    val dismissLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StyleIds.confirmationDismiss),
            color = AppTheme.colors.Primary,
        )
    }

    val titleText: @Composable () -> Unit = {
        Text(
            text = stringResource(StyleIds.confirmationTitle),
            color = AppTheme.colors.titleText,
        )
    }

    val messageText: @Composable () -> Unit = {
        Text(
            text = stringResource(StyleIds.confirmationText),
            color = AppTheme.colors.Secondary,
        )
    }
}
