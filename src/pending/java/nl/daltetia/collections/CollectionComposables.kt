/*
 * Holds ready-made composable lambdas for collection screens: the content for a secondary button
 * and two preview setups of showCollectionContent. The button lambda runs with a RowScope
 * receiver, so it can claim weighted width inside the row that hosts it. The preview lambdas pass
 * fixed data, no-op callbacks and the surface colour as background: one uses three items for a
 * premium user, the other an empty list for a non-premium user.
 */
package nl.daltetia.collections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import collections.CollectionUiModel
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import model.Collection
import res.Drawables
import res.Strings
import app.theme.AppDimens
import app.theme.AppTheme

object CollectionComposables {
    /**
     * The RowScope receiver is what makes Modifier.weight available here. With weight 1, the inner
     * row fills the width left over by unweighted siblings in the enclosing row, and its icon and
     * label are aligned to the start.
     */
    val secondaryButtonLambda: @Composable (RowScope.() -> Unit) = {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier.weight(weight = 1f)
        ) {
            // The icon has no content description, so accessibility services announce only the
            // text label beside it.
            Icon(
                painter = painterResource(Drawables.secondaryButtonIcon),
                contentDescription = null,
                tint = AppTheme.colors.onSurface,
            )
            Text(
                text = stringResource(Strings.secondaryButtonLabel),
                style = AppTheme.typography.labelLarge,
                color = AppTheme.colors.onSurface,
                modifier = Modifier.padding(start = AppDimens.spacingSmall)
            )
        }
    }

    /**
     * The items mix checked and unchecked states and unread counts of 5 and 15, so both chip
     * states and a two-digit count appear together in one preview.
     */
    val chipPreviewMultipleLambda: @Composable () -> Unit = {
        showCollectionContent(
            collections = listOf(
                CollectionUiModel(
                    id = 1,
                    name = "New 2",
                    checked = true,
                    unreadCount = 5,
                    collection = Collection("New 2", 1)
                ),
                CollectionUiModel(
                    id = 2,
                    name = "New 3",
                    checked = false,
                    unreadCount = 5,
                    collection = Collection("New 2", 1)
                ),
                CollectionUiModel(
                    id = 4,
                    name = "New 4",
                    checked = true,
                    unreadCount = 15,
                    collection = Collection("New 2", 1)
                )
            ).toPersistentList(),
            onCollectionClick = {},
            onLongClick = {},
            onUnreadCountClick = {},
            isPremium = true,
            modifier = Modifier.background(AppTheme.colors.surface),
        )
    }

    /**
     * Passes an empty list with isPremium false, so this preview shows the content with no
     * collections in its non-premium form.
     */
    val chipPreviewSingleLambda: @Composable () -> Unit = {
        showCollectionContent(
            collections = persistentListOf(),
            onCollectionClick = {},
            onLongClick = {},
            onUnreadCountClick = {},
            isPremium = false,
            modifier = Modifier.background(AppTheme.colors.surface),
        )
    }
}
