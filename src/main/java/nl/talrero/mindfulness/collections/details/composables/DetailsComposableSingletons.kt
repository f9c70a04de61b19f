package nl.talrero.mindfulness.collections.details.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import app.res.StyleIds
import app.theme.AppTheme

/**
 * Held in an object so each dialog gets the same lambda instances on every recomposition rather
 * than new ones.
 */
object DetailsComposableSingletons {
    /**
     * The RowScope receiver matches the content slot of TextButton, where this and the dismiss
     * label are used.
     */
    val primaryLabelLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StyleIds.confirmationConfirm),
            color = AppTheme.colors.Primary,
        )
    }

    val secondaryLabelLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StyleIds.confirmationDismiss),
            color = AppTheme.colors.Primary,
        )
    }

    /**
     * No receiver, since AlertDialog's title and text slots take a plain composable.
     */
    val iconLabelLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(StyleIds.confirmationTitle),
            color = AppTheme.colors.titleText,
        )
    }

    val themedLabelLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(StyleIds.confirmationText),
            color = AppTheme.colors.Secondary,
        )
    }
}
