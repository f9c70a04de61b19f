/*
 * Draws a compact player card for the exercise that is loaded. FloatingPlayer collects the view
 * model's nullable ExerciseItem and shows FloatingPlayerContent only while it is non-null. A tap
 * on the card goes to the view model, and the view model's events flow is handled by
 * HandleNavigation, which opens the full player through the hosting activity. The rewind, pause,
 * replay and play buttons go to callbacks from the caller, not to the view model. PlayerTexts and
 * PlaybackControls split the main row, and program exercises add a title header and a progress
 * text.
 */
package nl.talrero.mindfulness.presentation.player.floating

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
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
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalsanix.utility.poser.extension.RetrieveAsEffect
import event.EventFlow
import app.exercise2.CompletedExercise
import ui.locals.LocalActivity
import nl.talrero.mindfulness.presentation.player.PlayerNavigator
import nl.talrero.mindfulness.presentation.player.showPlayer
import org.koin.androidx.compose.koinViewModel
import player.exercise.ExerciseItem
import app.res.DrawableIds
import app.ui.shadow.dropShadow
import ui.strings.asString
import app.theme.AppDimens
import app.theme.AppTheme

/**
 * Stacks an optional program header above one row of texts and controls, and passes every callback
 * straight down. The inner buttons have their own clickable modifiers, so a tap on a button is
 * consumed there and does not also trigger onClickPlayer on the card.
 */
@Suppress("LongMethod")
@Composable
private fun FloatingPlayerContent(
    uiModel: ExerciseItem,
    onClickPlayer: () -> Unit,
    onClickRewind: () -> Unit,
    onClickPause: () -> Unit,
    onClickReplay: () -> Unit,
    onClickPlay: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Shadows come before clip so they are drawn outside the rounded shape. Clip comes before
    // clickable and background so the ripple and gradient both follow that shape.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .withPlayerShadow()
            .clip(AppTheme.shapes.medium)
            .clickable(onClick = onClickPlayer)
            .background(
                brush = Brush.linearGradient(
                    colors = listOf(
                        AppTheme.colors.gradientStart,
                        AppTheme.colors.gradientEnd
                    )
                )
            )
    ) {
        // Only program exercises get the program title header and divider above the main row.
        if (uiModel is ExerciseItem.ProgramExercise) {
            Column {
                // basicMarquee scrolls only when the title is wider than the space it has. With
                // Int.MAX_VALUE iterations, a long program title keeps scrolling for as long as it
                // is shown, and a short one stays still.
                Text(
                    text = uiModel.programTitle,
                    modifier = Modifier
                        .padding(AppDimens.spacing12)
                        .basicMarquee(iterations = Int.MAX_VALUE),
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.body
                )
                // At 13% alpha, the divider only faintly separates the header from the row below
                // it.
                HorizontalDivider(
                    color = AppTheme.colors.divider.copy(alpha = 0.13F)
                )
            }
        }
        // The weighted texts take all the free width, so the centre arrangement has no visible
        // effect. Vertical centring lines the controls up with the middle of the two text lines.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(AppDimens.spacing12),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight gives the texts only the width left over after the controls, so long titles
            // scroll instead of pushing the buttons out.
            PlayerTexts(
                uiModel = uiModel,
                modifier = Modifier.weight(1f)
            )
            // Only flags and progress go down, so the controls do not depend on which ExerciseItem
            // subtype is shown.
            PlaybackControls(
                onClickRewind = onClickRewind,
                onClickPause = onClickPause,
                onClickReplay = onClickReplay,
                onClickPlay = onClickPlay,
                isPlaying = uiModel.isPlaying,
                isFinished = uiModel.isFinished,
                progress = uiModel.exerciseDurationProgress
            )
        }
    }
}

/**
 * Shows a rewind button, always, and then one state button. For example, isPlaying=false with
 * isFinished=true gives replay, both false gives play, and isPlaying=true gives pause whatever
 * isFinished is.
 */
@Composable
private fun PlaybackControls(
    onClickRewind: () -> Unit,
    onClickPause: () -> Unit,
    onClickReplay: () -> Unit,
    onClickPlay: () -> Unit,
    isPlaying: Boolean,
    isFinished: Boolean,
    progress: Float,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(AppDimens.spacing16)
    ) {
        // ripple(bounded = false) draws a circular ripple that is not clipped to the icon's
        // bounds. With a null contentDescription, screen readers get no label for this button, or
        // for the other buttons below.
        Image(
            painter = painterResource(id = DrawableIds.ic_rewind),
            contentDescription = null,
            modifier = Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false),
                onClick = onClickRewind
            )
        )
        // isPlaying is checked first, so a state that is both playing and finished shows pause,
        // not replay.
        when {
            // Each branch remembers its own MutableInteractionSource. When the state changes
            // branch, the old button leaves composition and the new one starts with a fresh
            // source.
            isPlaying -> Box(
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false),
                    onClick = onClickPause
                )
            ) {
                // The pause button is a 32dp ring showing playback progress, with a 10dp pause
                // icon centered on top.
                CircularProgressIndicator(
                    progress = { progress },
                    modifier = Modifier.size(32.dp),
                    color = AppTheme.colors.progressColor,
                    strokeWidth = 2.dp,
                    trackColor = AppTheme.colors.progressTrack
                )
                // Declared after the indicator, so the pause icon is drawn on top of the ring.
                Image(
                    painter = painterResource(id = DrawableIds.ic_pause),
                    contentDescription = null,
                    modifier = Modifier
                        .size(10.dp)
                        .align(Alignment.Center)
                )
            }

            // Reached only when not playing. In FloatingPlayer, onClickReplay is wired to the
            // caller's onStartPlayer.
            isFinished -> Image(
                painter = painterResource(id = DrawableIds.ic_replay),
                contentDescription = null,
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false),
                    onClick = onClickReplay
                )
            )

            else -> Image(
                painter = painterResource(id = DrawableIds.ic_play),
                contentDescription = null,
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false),
                    onClick = onClickPlay
                )
            )
        }
    }
}

/**
 * Shows the exercise title above a row with the duration and, for program exercises only, the
 * program progress. The modifier passed in carries the weight given by the parent row.
 */
@Composable
private fun PlayerTexts(
    uiModel: ExerciseItem,
    modifier: Modifier = Modifier,
) {
    // IntrinsicSize.Max makes the column exactly as tall as its children ask for, so the marquee
    // title does not stretch it.
    Column(
        modifier = modifier.height(IntrinsicSize.Max)
    ) {
        // The end padding keeps the scrolling title clear of the controls next to it.
        Text(
            text = uiModel.exerciseTitle,
            modifier = Modifier
                .padding(end = AppDimens.spacing16)
                .basicMarquee(iterations = Int.MAX_VALUE),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.title
        )
        Row(
            modifier = Modifier
                .padding(top = AppDimens.spacing2),
            horizontalArrangement = Arrangement.spacedBy(AppDimens.spacing16)
        ) {
            Text(
                text = uiModel.exerciseDuration,
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.body
            )
            // The program progress text appears only for program exercises. Single exercises show
            // just their duration.
            if (uiModel is ExerciseItem.ProgramExercise) {
                // programProgress is turned into display text with asString during composition.
                Text(
                    text = uiModel.programProgress.asString(),
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.body
                )
            }
        }
    }
}

/**
 * Layers several drop shadows behind the player.
 */
private fun Modifier.withPlayerShadow(): Modifier = composed {
    // All four shadows share one blur radius. Only alpha and offset set each one apart.
    val blurRadius = 10.dp
    // Built inside composed so that the AppTheme reads happen in composition. The first two
    // shadows use the theme's shadow colour and are offset right and down, by 11,2 dp and 5,4 dp.
    // The last two give no colour, so dropShadow's default colour applies, and they sit 1 dp below
    // and 1 dp above, which rims the top and bottom edges.
    this
        .dropShadow(
            color = AppTheme.colors.shadow,
            alpha = 0.17f,
            blurRadius = blurRadius,
            offsetX = 11.dp,
            offsetY = 2.dp,
        ).dropShadow(
            color = AppTheme.colors.shadow,
            alpha = 0.06f,
            blurRadius = blurRadius,
            offsetX = 5.dp,
            offsetY = 4.dp,
        ).dropShadow(
            alpha = 0.05f,
            blurRadius = blurRadius,
            offsetX = 0.dp,
            offsetY = 1.dp,
        ).dropShadow(
            alpha = 0.05f,
            blurRadius = blurRadius,
            offsetX = 0.dp,
            offsetY = (-1).dp,
        )
}

/**
 * The four playback callbacks come from the caller. viewModel defaults to the Koin-provided
 * instance, which koinViewModel resolves for the current view model store owner.
 */
@Composable
fun FloatingPlayer(
    onRewindClick: () -> Unit,
    onPause: () -> Unit,
    onStartPlayer: () -> Unit,
    onPlay: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: FloatingPlayerViewModel = koinViewModel()
) {
    // Collection stops while the lifecycle is below STARTED. The last value is kept until it
    // resumes.
    val uiModel by viewModel.contentFlow.collectAsStateWithLifecycle()
    // Events are handled before the null check, so navigation events are still collected while no
    // card is shown.
    viewModel.events.HandleNavigation()

    // A null model renders nothing, so the player takes no space until there is an exercise.
    uiModel?.let {
        // A tap on the card calls the view model's openCurrentExercise. Replay is wired to
        // onStartPlayer, not to a separate replay callback.
        FloatingPlayerContent(
            uiModel = it,
            onClickPlayer = viewModel::openCurrentExercise,
            onClickRewind = onRewindClick,
            onClickPause = onPause,
            onClickReplay = onStartPlayer,
            onClickPlay = onPlay,
            modifier = modifier
        )
    }
}

/**
 * OpenExercise is the only event handled. It builds a CompletedExercise from the event's exercise
 * id and program id and opens the player with the event's title. The showPlayer overload's other
 * arguments keep their defaults, so play stays false.
 */
@Composable
fun EventFlow<FloatingPlayerEvent>.HandleNavigation() {
    // The activity is read here because composition locals cannot be read inside the effect
    // lambda.
    val activity = LocalActivity.current

    // If the activity is not a PlayerNavigator, the as? cast gives null and the event is dropped
    // without any effect.
    RetrieveAsEffect { event ->
        when (event) {
            is FloatingPlayerEvent.OpenExercise -> {
                (activity as? PlayerNavigator)?.showPlayer(
                    completedExercise = CompletedExercise(
                        id = event.exerciseId,
                        programId = event.programId
                    ),
                    title = event.exerciseTitle
                )
            }
        }
    }
}
