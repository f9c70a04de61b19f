/*
 * Shows a bottom sheet that recommends another exercise after the current one, and lets the user
 * either dismiss it or play the recommendation. RecommendedBottomSheet asks the view model to pick
 * a recommendation for the current exercise. It collects the view model's exercise flow and draws
 * content only once a value is present. RecommendedContent lays out the title, description, card
 * and two buttons, and RecommendedCard frames the exercise. On play, the sheet closes, the choice
 * is tracked, and the player opens through the activity if that activity is a PlayerNavigator.
 */
package nl.talrero.mindfulness.presentation.player.recommendation

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.res.StringIds
import app.ui.actions.ItemCard
import app.ui.button.TextButton
import app.ui.button.LabeledButton as renderSelectableChip
import ui.locals.LocalActivity
import nl.talrero.mindfulness.presentation.player.PlayerNavigator
import nl.talrero.mindfulness.presentation.player.recommended.RecommendedExerciseViewModel
import app.theme.AppDimens
import app.theme.AppTheme
import org.koin.androidx.compose.koinViewModel
import app.exercise2.CompletedExercise
import app.exercise2.Exercise
import nl.talrero.mindfulness.presentation.exercises.model.ExerciseUiModel

/**
 * A null currentExercise draws nothing and requests no recommendation. The view model defaults to
 * one supplied by Koin.
 */
@Composable
fun RecommendedBottomSheet(
    onDismissDialog: () -> Unit,
    currentExercise: Exercise?,
    modifier: Modifier = Modifier,
    viewModel: RecommendedExerciseViewModel = koinViewModel(),
) {
    currentExercise?.let {
        val recommendedExercise by viewModel.exerciseFlow.collectAsStateWithLifecycle()
        val activity: Activity = LocalActivity.current

        // Keyed on Unit, so the pick runs once when this block enters composition, not on every
        // recomposition. A later currentExercise does not restart it while the block stays
        // composed.
        LaunchedEffect(Unit) {
            viewModel.pickRecommendExercise(it)
        }

        // Until the flow holds a non-null recommendation, the sheet stays empty.
        recommendedExercise?.let {
            RecommendedContent(
                it,
                onDismissDialog,
                {
                    // Reads the latest recommendation at click time
                    recommendedExercise?.let { exerciseFromRecommended ->
                        onDismissDialog()
                        // Steps run in order: dismiss, track, then navigate. Tracking happens even
                        // when the activity is not a PlayerNavigator; in that case the sheet just
                        // closes and no player opens.
                        viewModel.trackRecommendedExercise(exerciseFromRecommended)
                        (activity as? PlayerNavigator)?.let { navigator ->
                            val completedExercise = CompletedExercise(exerciseFromRecommended.exerciseId)
                            // The recommended exercise is wrapped as a CompletedExercise. Its
                            // title and label are passed along, a missing label as null, and it plays at once.
                            navigator.showPlayer(
                                exerciseIdentifier = completedExercise,
                                title = exerciseFromRecommended.title,
                                labelText = exerciseFromRecommended.label?.label,
                                autoPlay = true,
                            )
                        }
                    }
                },
                modifier = modifier,
            )
        }
    }
}

@Composable
private fun RecommendedContent(
    exercise: ExerciseUiModel,
    onClickNoThanks: () -> Unit,
    onClickPlay: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Background comes before padding in the modifier chain, so the padded margin is filled with
    // the theme background too.
    Column(
        modifier = modifier
            .background(AppTheme.colors.background)
            .padding(AppDimens.spacingLarge),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(StringIds.recommendation_title),
            modifier = Modifier
                .padding(bottom = AppDimens.spacingMedium),
            color = AppTheme.colors.onSurface,
            style = AppTheme.typography.titleMedium,
        )

        Text(
            text = stringResource(StringIds.recommendation_description),
            modifier = Modifier
                .padding(bottom = AppDimens.spacingLarge),
            color = AppTheme.colors.onSurfaceVariant,
            style = AppTheme.typography.bodyMedium,
        )

        RecommendedCard(
            exercise,
            modifier = Modifier
                .padding(bottom = AppDimens.spacingXLarge),
        )

        // Both buttons take weight 1f, so they split the row width equally, with a small gap
        // between them.
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall),
        ) {
            // renderSelectableChip is the import alias for LabeledButton. Here it is the "no
            // thanks" action and only calls the dismiss callback.
            renderSelectableChip(
                text = stringResource(StringIds.recommendation_no_thanks),
                onClick = onClickNoThanks,
                modifier = Modifier.weight(weight = 1f),
            )
            TextButton(
                text = stringResource(StringIds.recommendation_play),
                onClick = onClickPlay,
                modifier = Modifier.weight(weight = 1f),
            )
        }
    }
}

@Composable
private fun RecommendedCard(
    exercise: ExerciseUiModel,
    modifier: Modifier = Modifier,
) {
    // A light 1.dp elevation sets the card apart from the sheet background.
    Card(
        modifier = modifier,
        elevation = CardDefaults.cardElevation(
            defaultElevation = 1.dp,
        ),
    ) {
        // The card holds only the shared ItemCard for the exercise, always enabled. No click
        // handler is passed here, so playing starts only from the play button.
        ItemCard(
            model = exercise,
            enabled = true,
        )
    }
}
