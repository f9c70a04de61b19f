/*
 * Shows the user's collections in a modal bottom sheet and reports every choice back to the caller
 * through callbacks, without changing any list or selection here. CollectionSheet sets up the
 * sheet and passes its data and handlers down to CollectionContent. CollectionContent lays out a
 * title, one row per collection, an empty-state message, a button to make a new collection and a
 * show-results button in one scrolling column. The empty message depends on a remembered flag that
 * is read through a small extension at the end.
 */
package nl.daltetia.collections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.res.StyleIds
import app.ui.actions.showClickableTextItem
import androidx.compose.material3.Icon
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.res.DrawableIds
import kotlinx.collections.immutable.ImmutableList
import nl.talrero.mindfulness.R
import collections.CollectionUiModel
import app.ui.button.ContentButton
import app.ui.button.TextButton
import app.theme.AppDimens
import app.theme.AppTheme

/**
 * Public entry point; the caller owns both the list and the selection state, so a tapped row only
 * reaches onClickCollectionItem and the sheet redraws when a new list comes in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CollectionSheet(
    collections: ImmutableList<CollectionUiModel>,
    showResultsEnabled: Boolean,
    onDialogDismiss: () -> Unit,
    onClickShowResults: () -> Unit,
    onClickMakeNewCollection: () -> Unit,
    onClickCollectionItem: (CollectionUiModel) -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
) {
    // Dismissing the sheet by swiping or tapping outside calls onDialogDismiss. The default sheet
    // state skips the partially expanded stop, so the sheet opens fully expanded.
    ModalBottomSheet(
        onDismissRequest = onDialogDismiss,
        modifier = modifier,
        sheetState = sheetState,
        containerColor = AppTheme.colors.surface,
        dragHandle = { Spacer(Modifier.height(AppDimens.spacingMedium)) },
        content = {
            CollectionContent(
                collections,
                showResultsEnabled,
                onClickShowResults,
                onClickMakeNewCollection,
                onClickCollectionItem
            )
        }
    )
}

/**
 * Builds the sheet body; onDialogDismiss is not passed in, so nothing in here can close the sheet.
 */
@Composable
private fun CollectionContent(
    collections: ImmutableList<CollectionUiModel>,
    showResultsEnabled: Boolean,
    onClickShowResults: () -> Unit,
    onClickMakeNewCollection: () -> Unit,
    onClickItem: (CollectionUiModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // Scrolling applies to the whole column, so a long list pushes both buttons below the fold.
    // Every row is composed at once rather than lazily.
    Column(
        modifier = modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The flag is rebuilt only when a non-equal collections list arrives; size < 1 is true
        // only for an empty list.
        val isEmpty = remember(collections) { mutableStateOf(collections.size < 1) }

        Text(
            text = stringResource(StyleIds.collectionsTitle),
            modifier = Modifier.padding(horizontal = AppDimens.spacingMedium)
                .padding(bottom = AppDimens.spacingLarge),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.title
        )

        // Each row except the last draws a divider. With three items lastIndex is 2, so dividers
        // appear after index 0 and index 1. An empty list draws no rows.
        collections.forEachIndexed { index, item ->
            showClickableTextItem(
                text = item.collectionName,
                checked = item.isSelected,
                item = item,
                onItemClicked = onClickItem,
                modifier = Modifier.padding(horizontal = AppDimens.spacingMedium)
                    .padding(top = AppDimens.spacingMedium),
                showDivider = (index != collections.lastIndex),
                maxLines = 1
            )
        }

        // Shown only when the list is empty, between the title and the buttons.
        if (isEmpty.shouldShowEmptyMessage()) {
            Text(
                text = stringResource(StyleIds.collectionsEmpty),
                modifier = Modifier.fillMaxWidth().padding(top = AppDimens.spacingXLarge)
                    .padding(horizontal = AppDimens.spacingMedium),
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.body,
                textAlign = TextAlign.Center,
            )
        }

        // Always shown, whether or not the list is empty.
        ContentButton(
            onClick = onClickMakeNewCollection,
            modifier = Modifier.padding(horizontal = AppDimens.spacingLarge)
                .padding(top = AppDimens.spacingXXLarge).fillMaxWidth(),
            // The icon and label of the "make new collection" button.
            content = {
                Icon(painterResource(DrawableIds.addToCollection), contentDescription = null, tint = AppTheme.colors.onSurface)
                Text(
                    text = stringResource(R.string.make_new_collection),
                    style = AppTheme.typography.labelLarge,
                    color = AppTheme.colors.onSurface,
                    modifier = Modifier.padding(start = AppDimens.spacingSmall)
                )
            }
        )

        // Stays visible but cannot be clicked while showResultsEnabled is false.
        TextButton(
            text = stringResource(StyleIds.showResults),
            onClick = onClickShowResults,
            modifier = Modifier.padding(horizontal = AppDimens.spacingLarge)
                .padding(top = AppDimens.spacingMedium, bottom = AppDimens.spacingLarge)
                .fillMaxWidth(),
            enabled = showResultsEnabled
        )

        // Adds bottom space equal to the navigation bar inset so the last button is not drawn
        // under the system bar.
        Spacer(Modifier.windowInsetsPadding(WindowInsets.navigationBars))
    }
}

/**
 * Reads the state's current value.
 */
private fun MutableState<Boolean>.shouldShowEmptyMessage() = value
