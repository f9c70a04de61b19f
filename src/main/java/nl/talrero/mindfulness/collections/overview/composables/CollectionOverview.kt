/*
 * Renders the collections screen: a sign-in header, and below it either an empty state or a
 * scrolling list of collections. CollectionOverview picks the branch from the overview model. If
 * that model is null, only the header is shown. For the list, populateCollectionList adds one
 * CollectionItem per collection to the LazyColumn and works out which row is last. The click
 * callbacks are passed down unchanged, so the caller handles all navigation.
 */
package nl.talrero.mindfulness.collections.overview.composables

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.ui.button.TextButton
import collections.CollectionUiModel
import app.header.SignInHeader
import nl.talrero.mindfulness.generic.compose.composable.background.AnimatedBackground as ScreenBackground
import collections.ui.CollectionsOverviewUIModel
import app.res.DrawableIds
import app.res.PluralsIds
import app.res.StyleIds
import ui.text.UiText
import app.theme.AppDimens
import app.theme.AppTheme

/**
 * One collection row: name and exercise count on the left, an icon on the right, and a divider
 * below every row except the last. The whole Column, divider included, is the click target and
 * shows a themed ripple.
 */
@Composable
private fun CollectionItem(
  collectionUIModel: CollectionUiModel,
  isLastItem: Boolean,
  onClickItem: (CollectionUiModel) -> Unit,
  modifier: Modifier = Modifier,
) {
  // Remembered so the same interaction source survives recomposition and the ripple state is kept
  // for this row.
  val interactionSource = remember { MutableInteractionSource() }

  Column(
    modifier = modifier.clickable(
      interactionSource = interactionSource,
      indication = ripple(color = AppTheme.colors.ripple),
      onClick = {
        onClickItem(collectionUIModel)
      }
    ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Row(
      modifier = Modifier.padding(AppDimens.contentPadding),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically
    ) {
      // weight(1f) gives the text column all width the icon does not use, which pushes the icon to
      // the row's end.
      Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        Text(
          text = collectionUIModel.collectionName,
          color = AppTheme.colors.textPrimary,
          style = AppTheme.typography.title
        )

        // The count picks the plural form for the current locale, and its string is passed as the
        // format argument; e.g. exerciseCount 3 selects the quantity category for 3 and inserts
        // "3".
        Text(
          text = pluralStringResource(
            id = PluralsIds.exerciseCount,
            count = collectionUIModel.exerciseCount,
            collectionUIModel.exerciseCount.toString()
          ),
          modifier = Modifier.padding(top = AppDimens.textSpacing),
          color = AppTheme.colors.textSecondary,
          style = AppTheme.typography.caption
        )
      }

      // Decorative, so it has no content description; Color.Unspecified keeps the drawable's own
      // colors instead of tinting it.
      Icon(
        painter = painterResource(DrawableIds.collectionItemIcon),
        contentDescription = null,
        tint = Color.Unspecified
      )
    }

    // The last item of the list has no divider below it.
    if (isLastItem.not()) {
      Divider(
        modifier = Modifier
          .fillMaxWidth()
          .padding(start = AppDimens.contentPadding),
        thickness = 1.dp,
        color = AppTheme.colors.divider
      )
    }
  }
}

@Composable
fun CollectionOverview(
  overview: CollectionsOverviewUIModel?,
  showSignIn: Boolean,
  onClickItem: (CollectionUiModel) -> Unit,
  onClickAccount: () -> Unit,
  onClickLogo: () -> Unit,
  onClickShowExercise: () -> Unit,
  modifier: Modifier = Modifier,
) {
  Column(
    modifier = modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // zIndex(1f) draws the header after its siblings, so it stays on top wherever list content
    // overlaps it.
    SignInHeader(
      title = UiText.Res(StyleIds.collectionsTitle),
      showSignIn = showSignIn,
      onSignInClick = onClickAccount,
      onLogoClick = onClickLogo,
      modifier = Modifier.zIndex(1f)
    )

    // With a null overview nothing is drawn below the header.
    overview?.let { validOverview ->
      if (validOverview.hasNoCollections) {
        EmptyCollectionsState(onClickShowExercise = onClickShowExercise)
      } else {
        // The vertical content padding sits inside the scrollable area, so it scrolls with the
        // items rather than clipping them.
        LazyColumn(
          contentPadding = PaddingValues(vertical = AppDimens.listPadding)
        ) {
          populateCollectionList(
            overview = validOverview,
            onClickItem = onClickItem
          )
        }
      }
    }
  }
}

/**
 * Opt-in is required by animateItemPlacement, which animates rows to their new positions when the
 * list order changes.
 */
@OptIn(ExperimentalFoundationApi::class)
private fun LazyListScope.populateCollectionList(
  overview: CollectionsOverviewUIModel,
  onClickItem: (CollectionUiModel) -> Unit
) {

  val list = overview.collections

  // Items are keyed by collectionId so each row keeps its identity and placement animation across
  // updates; keys must be unique within the list, because Compose rejects duplicate keys.
  itemsIndexed(
    items = list,
    key = { _: Int, item: CollectionUiModel -> item.collectionId }
  ) { index: Int, collectionUIModel: CollectionUiModel ->
    CollectionItem(
      collectionUIModel = collectionUIModel,
      isLastItem = index == overview.collections.lastIndex,
      onClickItem = onClickItem,
      modifier = Modifier.animateItemPlacement()
    )
  }
}

/**
 * Full-screen empty state built from layers: a cropped image, the animated background drawn over
 * it, and centered text plus a button on top.
 */
@Composable
private fun EmptyCollectionsState(
  onClickShowExercise: () -> Unit,
  modifier: Modifier = Modifier,
) {
  Box(
    modifier = modifier.fillMaxSize()
  ) {
    // Crop scales the image to cover the whole box, trimming any overflow instead of leaving bars.
    Image(
      painter = painterResource(id = DrawableIds.emptyStateImage),
      contentDescription = null,
      modifier = Modifier.fillMaxSize(),
      contentScale = ContentScale.Crop
    )

    // Box children draw in declaration order, so this background paints over the image and under
    // the text column.
    ScreenBackground(modifier = Modifier.fillMaxSize())

    Column(
      modifier = Modifier
        .fillMaxSize()
        .padding(horizontal = AppDimens.horizontalPadding),
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      Text(
        text = stringResource(id = StyleIds.emptyTitle),
        color = AppTheme.colors.textPrimary,
        style = AppTheme.typography.title
      )

      Text(
        text = stringResource(id = StyleIds.emptyDescription),
        modifier = Modifier
          .fillMaxWidth()
          .padding(top = AppDimens.textSpacing),
        color = AppTheme.colors.textBody,
        textAlign = TextAlign.Center,
        style = AppTheme.typography.body
      )

      TextButton(
        text = stringResource(id = StyleIds.showExerciseButton),
        onClick = onClickShowExercise,
        modifier = Modifier.padding(top = AppDimens.buttonSpacing)
      )
    }
  }
}
