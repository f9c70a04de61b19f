/*
 * Keeps fixed composable lambdas for FilterLabel: an empty row slot used as its default content, a
 * count slot, and three ready-made buttons that differ only in the enabled and selected flags they
 * pass.
 */
package app.ui.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.AppDimens
import app.theme.AppTheme

object ComposableSingletons {
    val emptyContent: @Composable RowScope.() -> Unit = {}

    /**
     * Count slot drawn in black on the theme label background; FilterLabel shows it only when its
     * enabled flag is true, as the Stem button sets.
     */
    val filterLabelContent: @Composable RowScope.() -> Unit = {
        Text(
            "12", modifier = Modifier.background(AppTheme.colors.labelBackground),
            color = Color.Black,
        )
    }


    val stemButtonContent: @Composable () -> Unit = {
        FilterLabel(
            text = "Stem",
            onClick = {},
            modifier = Modifier.padding(AppDimens.horizontalPadding),
            enabled = true,
            content = filterLabelContent,
        )
    }

    /**
     * Uses the defaults enabled = false and selected = true, so the button takes clicks but shows
     * inactive colours and no count.
     */
    val duurButtonContent: @Composable () -> Unit = {
        FilterLabel(
            text = "Duur",
            onClick = {},
            modifier = Modifier.padding(AppDimens.horizontalPadding)
        )
    }

    val labelButtonContent: @Composable () -> Unit = {
        FilterLabel(
            text = "Label",
            onClick = {},
            modifier = Modifier.padding(AppDimens.horizontalPadding),
            selected = false,
        )
    }
}
