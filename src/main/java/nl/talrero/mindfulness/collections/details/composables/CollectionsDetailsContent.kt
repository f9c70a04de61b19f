/*
 * Renders a collection's detail screen: a title bar, then either an empty-state message or a
 * scrolling list of the collection's exercises that can be reordered by dragging. The top-level
 * composable reads flags from the ui model to pick the header variant and the body variant. It
 * passes every user action upward as a callback. The only state the composables keep is remembered
 * interaction sources, list scroll and drag state, and an animated drag elevation. During a drag,
 * each move is reported through onItemMove with list positions shifted past the leading spacer
 * item, and the list shows reorderedExercises whenever it is non-null.
 */
package nl.talrero.mindfulness.collections.details.composables

import android.view.HapticFeedbackConstants
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.ui.button.BackButton
import app.ui.button.TextButton as PrimaryButton
import app.navigation.CollectionsDetailsUIModel
import exercise.ui.ExerciseItem
import nl.talrero.mindfulness.presentation.exercises.model.ExerciseUiModel
import kotlinx.collections.immutable.ImmutableList
import nl.talrero.mindfulness.R
import app.ui.shadow.applyShadowClip
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.ReorderableLazyListState
import sh.calvin.reorderable.rememberReorderableLazyListState
import app.theme.AppDimens
import app.theme.AppTheme
import app.header.TitleText

/**
 * hasReorderedExercises acts as the reorder-mode flag for both the header and the list rows, while
 * exercisesEmpty alone decides between the empty and normal bodies.
 */
@Composable
fun CollectionsDetailsContent(
    uiModel: CollectionsDetailsUIModel,
    onExerciseCollectClick: (ExerciseUiModel) -> Unit,
    onExerciseClick: (ExerciseUiModel) -> Unit,
    onCollectionDeleteClick: () -> Unit,
    onBackClick: () -> Unit,
    onShowExerciseClick: () -> Unit,
    onStartReorderClick: () -> Unit,
    onCancelReorderClick: () -> Unit,
    onSaveReorderClick: () -> Unit,
    onItemMove: (from: Int, to: Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    val title = uiModel.title
    Column(
        modifier = modifier
            .background(AppTheme.colors.background),
    ) {
        // While this is true, the back button and reorder icon are replaced by cancel and save
        // links, so the header offers no back action in reorder mode.
        when (uiModel.hasReorderedExercises) {
            true -> {
                // zIndex(1f) draws the header after its sibling list, so an elevated or dragged
                // row scrolled to the top passes under the title bar rather than over it.
                TitleText(
                    text = stringResource(R.string.reorder_exercises),
                    modifier = Modifier.zIndex(1f),
                    leading = {
                        LinkText(
                            text = stringResource(R.string.cancel),
                            color = AppTheme.colors.primary,
                            onClick = onCancelReorderClick,
                        )
                    },
                    trailing = {
                        LinkText(
                            text = stringResource(R.string.save),
                            color = AppTheme.colors.accent,
                            onClick = onSaveReorderClick,
                        )
                    },
                    bold = true,
                )
            }

            else -> {
                TitleText(
                    text = title,
                    modifier = Modifier.zIndex(1f),
                    leading = {
                        BackButton(
                            onClick = onBackClick,
                            modifier = Modifier.size(24.dp),
                        )
                    },
                    trailing = {
                        StartReorderButton(onClick = onStartReorderClick)
                    },
                    bold = true,
                )
            }
        }

        // The empty branch does not look at the reorder flag or the draft list. When it is false,
        // NormalState receives both lists plus the flag and chooses between them itself.
        when (uiModel.exercisesEmpty) {
            true -> EmptyState(
                onCollectionDeleteClick = onCollectionDeleteClick,
                onShowExerciseClick = onShowExerciseClick,
            )

            else -> NormalState(
                exercises = uiModel.exercises,
                reorderedExercises = uiModel.reorderedExercises,
                onExerciseClick = onExerciseClick,
                isInReorderMode = uiModel.hasReorderedExercises,
                onExerciseCollectClick = onExerciseCollectClick,
                onCollectionDeleteClick = onCollectionDeleteClick,
                onItemMove = onItemMove,
            )
        }
    }
}

/**
 * Tappable reorder icon for the normal header. Its content description reuses the reorder title
 * text, so accessibility services announce the action the tap starts.
 */
@Composable
private fun StartReorderButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembering the source keeps the same instance across recompositions, so an in-progress
    // ripple is not lost when the header recomposes.
    val interactionSource =
        remember { MutableInteractionSource() }
    Image(
        painter = painterResource(R.drawable.ic_reorder),
        contentDescription = stringResource(R.string.reorder_exercises),
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = ripple(bounded = false, color = AppTheme.colors.ripple),
            onClick = onClick,
        ),
    )
}

/**
 * Text label that behaves like a link. The caller's color is the only visual difference between
 * the cancel and save actions in the reorder header.
 */
@Composable
private fun LinkText(
    text: String,
    color: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val interactionSource =
        remember { MutableInteractionSource() }
    Text(
        text = text,
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = ripple(bounded = false, color = AppTheme.colors.ripple),
            onClick = onClick,
        ),
        color = color,
        style = AppTheme.typography.label,
    )
}

/**
 * Full-width delete row in which the whole row, not just the icon, receives the click. The
 * background is applied before clickable, so the bounded ripple draws over the row's own
 * background.
 */
@Composable
private fun CollectionDeleteButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val interactionSource =
        remember { MutableInteractionSource() }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(AppTheme.colors.background)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(color = AppTheme.colors.ripple),
                onClick = onClick,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon carries no content description because the label beside it already states the
        // action. Its start and vertical paddings are applied as two chained paddings.
        Icon(
            painter = painterResource(R.drawable.ic_delete),
            contentDescription = null,
            modifier = Modifier
                .padding(start = AppDimens.extraSmall)
                .padding(vertical = AppDimens.extraSmall),
            tint = AppTheme.colors.primary,
        )
        Text(
            text = stringResource(R.string.delete_collection),
            modifier = Modifier.padding(start = AppDimens.small),
            color = AppTheme.colors.primary,
            style = AppTheme.typography.title,
        )
    }
}

/**
 * Shown when the collection has no exercises: a centered message with an add button, and the
 * delete row pinned to the bottom.
 */
@Composable
private fun EmptyState(
    onCollectionDeleteClick: () -> Unit,
    onShowExerciseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier,
    ) {
        // fillMaxSize makes this column, and so the box, take the space left under the header.
        // That is what lets the delete row's BottomCenter alignment land at the bottom of the
        // screen area.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = AppDimens.screenPadding),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.delete),
                style = AppTheme.typography.title,
                color = AppTheme.colors.onBackground,
            )
            Text(
                text = stringResource(R.string.delete_description),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = AppDimens.small),
                color = AppTheme.colors.textSecondary,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.label,
            )
            // PrimaryButton is an import alias of the shared text button. Tapping it reports
            // onShowExerciseClick.
            PrimaryButton(
                text = stringResource(R.string.add_an_exercise),
                onClick = onShowExerciseClick,
                modifier = Modifier.padding(top = AppDimens.medium),
            )
        }
        // Declared after the column, so it draws on top of it inside the box. The bottom padding
        // lifts it off the box's lower edge.
        CollectionDeleteButton(
            onClick = onCollectionDeleteClick,
            modifier = Modifier
                .padding(bottom = AppDimens.large)
                .align(Alignment.BottomCenter),
        )
    }
}

/**
 * Builds the exercise list, preceded by a spacer item and followed by the delete row. Rows are
 * plain exercise items or draggable rows, depending on isInReorderMode.
 */
@Composable
private fun NormalState(
    exercises: ImmutableList<ExerciseUiModel>,
    reorderedExercises: ImmutableList<ExerciseUiModel>?,
    isInReorderMode: Boolean,
    onExerciseCollectClick: (ExerciseUiModel) -> Unit,
    onExerciseClick: (ExerciseUiModel) -> Unit,
    onCollectionDeleteClick: () -> Unit,
    onItemMove: (from: Int, to: Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The host view is captured for haptic feedback, both on every move and, in the row, on drag
    // start and end.
    val view = LocalView.current
    val listState = rememberLazyListState()
    // The reorderable state wraps the same LazyListState given to the LazyColumn. Its lambda runs
    // once for each swap of positions while a row is dragged.
    val reorderableListState =
        rememberReorderableLazyListState(listState) { from, to ->
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            // Worked example: the spacer is list index 0, so dragging the first exercise (index 1)
            // onto the second (index 2) reports onItemMove(0, 1). Any item added above the
            // exercises must raise this offset.
            val fromIndex = from.index - 1 // avoid header
            val toIndex = to.index - 1 // avoid header
            onItemMove(fromIndex, toIndex)
        }
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .background(AppTheme.colors.listBackground),
        state = listState,
        contentPadding = PaddingValues(
            bottom = AppDimens.large,
        ),
    ) {
        // This spacer occupies list index 0, which is the single item the move offsets subtract.
        item {
            Spacer(modifier = Modifier.height(AppDimens.small))
        }
        // The draft order wins when present. Keys are exercise ids, which the reorderable rows
        // reuse, and LazyColumn rejects duplicate keys, so ids must be unique within the displayed
        // list.
        items(
            items = reorderedExercises ?: exercises,
            key = { it.id },
        ) { exercise ->
            when (isInReorderMode) {
                // Draggable row; it ignores the normal click and collect callbacks.
                true -> ReorderableExercise(
                    listState = reorderableListState,
                    exercise = exercise,
                )

                // Every exercise here is in this list, so its collect button shows as collected.
                else -> ExerciseItem(
                    exercise = exercise,
                    isCollected = true,
                    isEnabled = true,
                    modifier = Modifier.animateItem(),
                    onClick = onExerciseClick,
                    onCollect = onExerciseCollectClick,
                )
            }
        }
        // Trailing delete row. The shadow clip is applied after the top padding, so the padding
        // stays outside the clipped area.
        item {
            CollectionDeleteButton(
                onClick = onCollectionDeleteClick,
                modifier = Modifier
                    .padding(top = AppDimens.large)
                    .applyShadowClip(),
            )
        }
    }
}

/**
 * Receiver is LazyItemScope because ReorderableItem must be placed inside a lazy list item. The
 * same state object passed in here is the one that reports moves in NormalState.
 */
@Composable
private fun LazyItemScope.ReorderableExercise(
    listState: ReorderableLazyListState,
    exercise: ExerciseUiModel,
) {
    // This key has to equal the key used by items(), or the library cannot match the row it is
    // dragging to its list entry.
    ReorderableItem(
        state = listState,
        key = exercise.id,
    ) { isDragging ->
        val elevation by animateDpAsState(
            targetValue = if (isDragging) 4.dp else 0.dp,
            label = "Exercise card elevation",
        )
        val view = LocalView.current
        // The shadow elevation animates between 0 and 4 dp as isDragging flips, lifting the card
        // only while it is held.
        Surface(
            shadowElevation = elevation,
        ) {
            // The drag handle is the whole row, so a press anywhere on it starts a drag. A
            // long-press haptic marks the start and a gesture-end haptic marks the release.
            var modifier = Modifier.draggableHandle(
                onDragStarted = { view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS) },
                onDragStopped = { view.performHapticFeedback(HapticFeedbackConstants.GESTURE_END) },
            )
            // While reordering a tap neither plays nor collects; the reorder icon marks the row.
            Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) lets the exercise fill the row's remaining width, leaving just enough
                // room for the reorder icon at the end.
                ExerciseItem(
                    exercise = exercise,
                    isCollected = true,
                    isEnabled = true,
                    modifier = Modifier.weight(1f),
                    onClick = {},
                    onCollect = {},
                )
                // Decorative only, so it has no content description. The handle is the whole row,
                // not this icon.
                Icon(
                    painter = painterResource(R.drawable.ic_reorder),
                    contentDescription = null,
                )
            }
        }
    }
}
