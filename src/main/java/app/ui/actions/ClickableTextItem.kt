/*
 * Draws a selectable row of a selection indicator beside a text label, with an optional divider
 * underneath. The checked state is not held here: the caller flips it in onItemClicked and
 * recomposes with the new value.
 */
package app.ui.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.card.Switch as SelectionIndicator
import app.theme.AppTheme
import app.theme.AppDimens as Dimens

@Composable
fun <T> showClickableTextItem(
    text: String,
    checked: Boolean,
    item: T,
    onItemClicked: (T) -> Unit,
    modifier: Modifier = Modifier,
    showDivider: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    Column(
        modifier = modifier
            .clickable(interactionSource, null) { onItemClicked(item) }
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The indicator gets its own callback, so a tap on it reports the same item as a tap
            // on the row.
            SelectionIndicator(checked, { onItemClicked(item) })

            Text(
                text = text,
                modifier = Modifier.padding(start = Dimens.itemSpacing),
                color = AppTheme.colors.textPrimary,
                maxLines = maxLines,
                overflow = TextOverflow.Ellipsis,
                style = AppTheme.typography.body
            )
        }

        if (showDivider) {
            Divider(
                modifier = Modifier.fillMaxWidth().padding(top = Dimens.itemSpacing),
                color = AppTheme.colors.divider,
                thickness = 1.dp
            )
        }
    }
}
