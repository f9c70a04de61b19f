/*
 * Builds the list row for an exercise. ItemCard lays out a clickable column with the exercise
 * details, optional trailing content and a divider, and covers it with a translucent layer when
 * disabled. ItemActions fills the trailing slot with an optional premium badge and a collection
 * icon. ItemDetails shows the title above a row holding the subtitle and up to four status icons
 * from StatusIcons. Data flows one way from the ExerciseUiModel, and clicks leave only through the
 * callbacks.
 */
package app.ui.actions

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.res.DrawableIds
import nl.talrero.mindfulness.presentation.exercises.model.ExerciseUiModel
import app.theme.AppDimens
import app.theme.AppTheme
import app.theme.AppDimens as Dimens

/**
 * The card reacts to taps only when enabled is true and onClick is non-null; centerVertically only
 * changes how the trailing content lines up against the details.
 */
@Composable
fun ItemCard(model: ExerciseUiModel, enabled: Boolean, modifier: Modifier = Modifier, centerVertically: Boolean = false, onClick: (() -> Unit)? = null, content: (@Composable () -> Unit)? = null) {
    // Remembered, so the same source and its press tracking for the ripple last across
    // recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // IntrinsicSize.Min makes the Box exactly as tall as the Column needs, so the overlay's
    // matchParentSize covers the whole card and nothing more.
    Box(contentAlignment = Alignment.TopStart, modifier = modifier.height(IntrinsicSize.Min)) {
        // Modifier order matters: background, then clickable, then padding, so the ripple and the
        // touch area include the padding. Only start and top padding are set here, and the Row
        // adds end and bottom, so the divider still reaches the card's end edge.
        Column(modifier = Modifier
            .background(color = AppTheme.colors.background())
            .clickable(interactionSource = interactionSource, indication = ripple(color = AppTheme.colors.highlight()), enabled = enabled && onClick != null) { onClick?.invoke() }
            .padding(start = AppDimens.contentPadding(), top = AppDimens.contentPadding()), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // With centerVertically false, the details and the trailing content both start at the
            // top of the row.
            Row(modifier = Modifier.padding(end = AppDimens.contentPadding(), bottom = AppDimens.contentPadding()), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = if (centerVertically) Alignment.CenterVertically else Alignment.Top) {
                // Weight 1 gives the details all width the trailing content leaves, so the content
                // keeps its natural size at the row's end.
                ItemDetails(model = model, modifier = Modifier.weight(weight = 1f))
                // With no content, the weighted details take the whole row.
                content?.invoke()
            }
            HorizontalDivider(color = AppTheme.colors.divider())
        }
        // Dims the card while it is disabled
        if (!enabled) {
            // Drawn after the Column so it lies on top; the background colour at 60% alpha fades
            // the card toward the background instead of hiding it.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(
                        color = AppTheme.colors.background().copy(alpha = 0.6f)
                    )
            )
        }
    }
}

/**
 * Fills the card's trailing slot, so the badge and the collection icon sit at the end of the
 * details row, both fixed at 24dp.
 */
@Composable
fun ItemActions(model: ExerciseUiModel, enabled: Boolean, onClick: () -> Unit, onClickAddToCollection: () -> Unit, modifier: Modifier = Modifier) {
    // A non-null onClick is always passed here, so only enabled decides whether the card responds.
    ItemCard(model = model, enabled = enabled, modifier = modifier, onClick = onClick) {
        // The badge appears only for premium items; its end padding separates it from the
        // collection icon.
        if (model.isPremium) {
            Image(painterResource(id = DrawableIds.badge), contentDescription = null, modifier = Modifier
                .padding(end = AppDimens.contentPadding())
                .size(size = Dimens.dp(24)))
        }
        // This icon handles its own click, separate from the card's onClick.
        Image(painterResource(id = if (model.showCollectIcon) DrawableIds.inCollection else DrawableIds.addToCollection), contentDescription = null, modifier = Modifier
            .size(size = Dimens.dp(24))
            .clickable { onClickAddToCollection() })
    }
}

/**
 * Any combination may show, always in this fixed order; with all four false nothing is emitted.
 */
@Composable
private fun StatusIcons(showFirst: Boolean, showSecond: Boolean, showThird: Boolean, showFourth: Boolean) {
    // All four icons share the iconTint colour, which replaces the drawables' own colours.
    if (showFirst) Icon(painter = painterResource(id = DrawableIds.statusFirst), contentDescription = null, tint = AppTheme.colors.iconTint())
    if (showSecond) Icon(painter = painterResource(id = DrawableIds.statusSecond), contentDescription = null, tint = AppTheme.colors.iconTint())
    if (showThird) Icon(painter = painterResource(id = DrawableIds.statusThird), contentDescription = null, tint = AppTheme.colors.iconTint())
    if (showFourth) Icon(painter = painterResource(id = DrawableIds.statusFourth), contentDescription = null, tint = AppTheme.colors.iconTint())
}

/**
 * ItemCard passes a weight-1 modifier, so the caller's modifier decides how wide the details are.
 */
@Composable
fun ItemDetails(model: ExerciseUiModel, modifier: Modifier = Modifier) {
    val title = model.title
    // The title and the status row are stacked from the top and aligned to the start.
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(text = title, style = AppTheme.typography.title(), color = AppTheme.colors.textPrimary())
        // StatusIcons emits its icons straight into this Row, so spacedBy separates each icon as
        // well as the subtitle, and Bottom alignment lines them up with the subtitle's bottom.
        Row(modifier = Modifier.padding(top = AppDimens.titleSpacing()), horizontalArrangement = Arrangement.spacedBy(space = AppDimens.itemSpacing()), verticalAlignment = Alignment.Bottom) {
            // The subtitle is the first child, so the status icons always follow it.
            Text(text = model.subtitle, style = AppTheme.typography.body(), color = AppTheme.colors.textSecondary())
            StatusIcons(model.showFirstIcon, model.showSecondIcon, model.showThirdIcon, model.showFourthIcon)
        }
    }
}
