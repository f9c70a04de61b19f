/*
 * Shows one filter group in a modal bottom sheet, with a title row carrying a delete action, one
 * checkable row per option, and a show-results button. FilterItemDialog owns the sheet and passes
 * the group state and callbacks down to FilterItemContent, which lays out the column and hands the
 * title row to FilterTitle. Nothing here changes the group itself. Checking an option, deleting or
 * showing results only calls back out, and the sheet reflects a change only when the caller
 * supplies a new FilterGroupState.
 */
package nl.talrero.mindfulness.exercises.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.res.DrawableIds
import app.res.StyleIds
import app.ui.actions.showClickableTextItem
import app.ui.button.TextButton
import app.theme.AppDimens
import app.theme.AppTheme
import nl.talrero.mindfulness.presentation.exercises.model.FilterGroupState
import nl.talrero.mindfulness.presentation.exercises.model.FilterItem

/**
 * The default sheet state skips the partially expanded stop, so the sheet opens straight to full
 * height. A drag-down or outside tap calls onDialogDismiss, and the caller must stop composing
 * this dialog for it to stay closed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FilterItemDialog(
    filterItem: FilterGroupState,
    onDialogDismiss: () -> Unit,
    onDeleteClicked: () -> Unit,
    onShowResultsClicked: () -> Unit,
    onFilterItemClicked: (FilterItem) -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
) {
    // The drag handle slot holds only a spacer, so no handle bar is drawn, just spacingMedium of
    // empty space above the content.
    ModalBottomSheet(
        onDismissRequest = onDialogDismiss,
        modifier = modifier,
        sheetState = sheetState,
        containerColor = AppTheme.colors.surface,
        dragHandle = {
            Spacer(modifier = Modifier.height(AppDimens.spacingMedium))
        }
    ) {
        FilterItemContent(
            filterItem = filterItem,
            onDeleteClicked = onDeleteClicked,
            onShowResultsClicked = onShowResultsClicked,
            onFilterItemClicked = onFilterItemClicked
        )
    }
}

@Composable
private fun FilterItemContent(
    filterItem: FilterGroupState,
    onDeleteClicked: () -> Unit,
    onShowResultsClicked: () -> Unit,
    onFilterItemClicked: (FilterItem) -> Unit,
    modifier: Modifier = Modifier
) {
    // Scrolling lets a long option list fit inside the sheet, and imePadding lifts the content
    // above the on-screen keyboard when it is shown.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .imePadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Deleting is enabled only when the group is selected, so an unselected group shows a
        // greyed, non-clickable delete action.
        FilterTitle(
            title = filterItem.title,
            canDeleteFilter = filterItem.isSelected,
            onDeleteClicked = onDeleteClicked,
            modifier = Modifier
                .padding(horizontal = AppDimens.spacingMedium)
                .padding(bottom = AppDimens.spacingSmall)
        )

        // Every option except the last gets a divider. With three options lastIndex is 2, so rows
        // 0 and 1 draw a divider and row 2 does not. Labels are cut to one line, and a click
        // passes that option's FilterItem to onFilterItemClicked.
        filterItem.options.forEachIndexed { index, item ->
            showClickableTextItem(
                text = item.label,
                item = item,
                checked = item.isChecked,
                modifier = Modifier
                    .padding(horizontal = AppDimens.spacingMedium)
                    .padding(top = AppDimens.spacingMedium),
                showDivider = (filterItem.options.lastIndex != index),
                onItemClicked = onFilterItemClicked,
                maxLines = 1,
            )
        }

        // The show-results button is always enabled, whatever the selection state of the group.
        TextButton(
            text = stringResource(StyleIds.showResults),
            onClick = onShowResultsClicked,
            modifier = Modifier
                .padding(horizontal = AppDimens.spacingSmall)
                .padding(top = AppDimens.spacingLarge, bottom = AppDimens.spacingSmall)
                .fillMaxWidth(),
        )

        // This spacer is as tall as the navigation bar inset, so the button is not drawn under the
        // system navigation bar.
        Spacer(
            modifier = Modifier.windowInsetsPadding(
                WindowInsets.navigationBars
            )
        )
    }
}

@Composable
private fun FilterTitle(
    title: String,
    canDeleteFilter: Boolean,
    onDeleteClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The title takes weight 1f, filling the free width and pushing the delete action to the end
    // of the row.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Filter title
        Text(
            text = title,
            modifier = Modifier
                .weight(1f),
            style = AppTheme.typography.titleMedium,
            color = AppTheme.colors.onSurface
        )

        // Delete Filter Text - with a clickable text modifier
        val interactionSource = remember { MutableInteractionSource() }

        // With canDeleteFilter false the clickable is disabled, so taps show no ripple and never
        // reach onDeleteClicked. The text and icon colours below switch to onSurfaceVariant to
        // match.
        Row(
            modifier = Modifier.clickable(
                interactionSource = interactionSource,
                indication = ripple(color = AppTheme.colors.onSurfaceVariant),
                enabled = canDeleteFilter,
                onClick = { onDeleteClicked() }
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = StyleIds.deleteFilter),
                style = AppTheme.typography.bodyLarge,
                color = if (canDeleteFilter) {
                    AppTheme.colors.primary
                } else {
                    AppTheme.colors.onSurfaceVariant
                }
            )

            // The icon has no content description, so accessibility services read only the "delete
            // filter" text beside it.
            Icon(
                painter = painterResource(id = DrawableIds.deleteIcon),
                tint = if (canDeleteFilter) {
                    AppTheme.colors.primary
                } else {
                    AppTheme.colors.onSurfaceVariant
                },
                contentDescription = null,
                modifier = Modifier.padding(start = AppDimens.spacingSmall)
            )
        }
    }
}
