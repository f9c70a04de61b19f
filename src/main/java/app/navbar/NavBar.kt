/*
 * Draws the app's bottom navigation bar. NavBar places one NavItemContent per entry of navItems in
 * an evenly spaced row. Each item maps its MainScreen value to a label and an icon and tints them
 * by isSelected. A tap plays a haptic tick and then passes the item back through the shared
 * onClick callback. Each item measures its own column once and uses that width to size an
 * underline. showMoreBadge is passed to every item, but only the More entry draws the dot.
 */
package app.navbar

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import navigation.NavItem
import app.res.DrawableIds
import app.res.StringIds
import screens.MainScreen
import app.ui.shadow.dropShadow
import app.theme.AppDimens
import app.theme.AppTheme
import util.pxToDp

/**
 * Holds no selection state of its own, so the highlight moves only when the caller supplies
 * navItems with different isSelected flags.
 */
@Composable
fun NavBar(
    navItems: ImmutableList<NavItem<MainScreen>>,
    onClick: (NavItem<MainScreen>) -> Unit,
    showMoreBadge: Boolean,
    modifier: Modifier = Modifier,
) {
    // background comes before navigationBarsPadding, so the theme color also fills the inset area
    // under the system navigation bar.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .dropShadow()
            .background(color = AppTheme.colors.background)
            .navigationBarsPadding(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        navItems.forEach { navItem ->
            NavItemContent(
                item = navItem,
                onClick = onClick,
                showMoreBadge = showMoreBadge,
            )
        }
    }
}

@Composable
private fun NavItemContent(
    item: NavItem<MainScreen>,
    onClick: (NavItem<MainScreen>) -> Unit,
    showMoreBadge: Boolean,
    modifier: Modifier = Modifier
) {
    // The same label string is the visible text and the icon's content description, so screen
    // readers announce exactly what is shown.
    val label = stringResource(when(item.value) {
        MainScreen.Start -> StringIds.labelStart
        MainScreen.Exercise -> StringIds.labelExercise
        MainScreen.Programs -> StringIds.labelPrograms
        MainScreen.Collections -> StringIds.labelCollections
        MainScreen.More -> StringIds.labelMore
    })

    val density = LocalDensity.current
    val view: View = LocalView.current
    // Starts at 0.dp, so the underline has no width on the first frame until the first layout
    // reports a size and triggers recomposition.
    var itemWidth by remember { mutableStateOf(0f.dp) }
    var itemWidthCalculated by remember { mutableStateOf(false) }

    val interactionSource = remember { MutableInteractionSource() }

    // The ripple is unbounded, so it can spread past the item's bounds. Haptic feedback runs
    // before onClick, so it still plays if the callback navigates away.
    Box(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = ripple(bounded = false),
            onClick = {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                onClick(item)
        }),
        contentAlignment = Alignment.TopCenter,
    ) {
        Column(
            modifier = Modifier
                .padding(top = AppDimens.itemTopPadding, bottom = AppDimens.itemBottomPadding)
                .padding(horizontal = AppDimens.itemHorizontalPadding)
                .onGloballyPositioned { layoutCoordinates ->
                    // The width is taken from the first layout only and sizes the indicator below.
                    if (!itemWidthCalculated) {
                        itemWidth = layoutCoordinates.size.width.pxToDp(density)
                        // The divider is a child of this same column and is drawn wider than the
                        // measured width. Without this one-shot flag, each layout would widen the
                        // column, which would be measured again and grow by another eighth on
                        // every pass.
                        itemWidthCalculated = true
                    }
                },
            verticalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The 44.dp minimum height keeps the icon and label block from shrinking below that
            // height, which keeps each item's underline at that offset or lower.
            Column(
                modifier = Modifier.heightIn(min = 44.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Icon(
                    painter = painterResource(
                        when (item.value) {
                            MainScreen.Start -> DrawableIds.iconStart
                            MainScreen.Exercise -> DrawableIds.iconExercise
                            MainScreen.Programs -> DrawableIds.iconPrograms
                            MainScreen.Collections -> DrawableIds.iconCollections
                            MainScreen.More -> DrawableIds.iconMore
                        }
                    ),
                    contentDescription = label,
                    tint = if (item.isSelected) AppTheme.colors.accent else AppTheme.colors.inactive,
                )
                Text(
                    text = label,
                    modifier = Modifier,
                    color = if (item.isSelected) AppTheme.colors.accent else AppTheme.colors.inactive,
                    style = AppTheme.typography.labelSmall,
                )
            }
            // The underline is nine eighths of the measured width. For example, a 48.dp column
            // gives 48 + 6 = 54.dp. Unselected items keep the divider but paint it in the
            // background color, so every item keeps the same height.
            Divider(
                modifier = Modifier
                    .width(itemWidth + itemWidth / 8)
                    .clip(CircleShape),
                color = if (item.isSelected) AppTheme.colors.accent else AppTheme.colors.background,
                thickness = 2.dp,
            )
        }
        // The badge is laid over the item in the Box's top end corner instead of taking space in
        // the column. It is pushed down by itemBottomPadding.
        if (showMoreBadge
            && item.value == MainScreen.More
        ) {
            Spacer(
                modifier = Modifier
                    .padding(top = AppDimens.itemBottomPadding)
                    .size(8.dp)
                    .background(
                        color = AppTheme.colors.badge,
                        shape = CircleShape,
                    )
                    .align(Alignment.TopEnd)
            )
        }
    }
}
