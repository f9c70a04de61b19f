/*
 * Shows a mood section as one of two cards, depending on the Mood state: a row of rating tiles to
 * tap, or a card with the chosen rating's tile, a recommendation text and an optional exercise.
 * MoodContent picks the layout from the state's subtype. Both layouts draw their tiles with
 * GradientBox. Each tile's colours and icon come from two `when` mappings keyed on MoodRating, so
 * the same rating always looks the same in both layouts. A rating tap goes out through
 * onMoodRatingClick. The card tap goes out through onMoodCardClick, but only when the
 * recommendation has an exercise.
 */
package nl.talrero.mindfulness.start.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nl.talrero.mindfulness.R
import app.ui.card.Card
import nl.talrero.mindfulness.presentation.exercises.model.ExerciseUiModel
import kotlinx.collections.immutable.ImmutableList
import moodui.Mood
import nl.talrero.mindfulness.generic.compose.composable.background.CircleGradientBackground
import app.mood.MoodRating2 as MoodRating
import app.theme.AppDimens
import app.theme.AppTheme

@Composable
fun MoodContent(
    mood: Mood,
    onMoodRatingClick: (MoodRating) -> Unit,
    onMoodCardClick: (ExerciseUiModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    when (mood) {
        is Mood.MoodRatingState -> MoodRatings(mood, onMoodRatingClick, modifier)
        is Mood.MoodCardState -> MoodCard(mood, modifier, mood.recommendation.exerciseUiModel?.let { { onMoodCardClick(it) } })
    }
}

@Composable
private fun MoodRatings(
    mood: Mood.MoodRatingState,
    onMoodRatingClick: (MoodRating) -> Unit,
    modifier: Modifier = Modifier,
) {
    Card(modifier) {
        Column {
            Text(
                text = stringResource(R.string.mood_rating_title),
                modifier = Modifier.padding(top = AppDimens.contentPadding)
                    .padding(horizontal = AppDimens.contentPadding),
                style = AppTheme.typography.title,
                color = AppTheme.colors.titleText,
            )
            Text(
                text = stringResource(R.string.mood_rating_subtitle),
                modifier = Modifier.padding(top = AppDimens.descriptionTopPadding)
                    .padding(horizontal = AppDimens.contentPadding),
                style = AppTheme.typography.body,
                color = AppTheme.colors.bodyText,
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppDimens.rowHorizontalPadding)
                    .padding(vertical = AppDimens.contentPadding),
            ) {
                // Each rating gets weight 1f, so the tiles split the padded row width evenly. With
                // five ratings, each tile takes a fifth, and GradientBox then makes it square.
                mood.moodRatings.forEach { state ->
                    val gradient = getMoodGradient(state)
                    GradientBox(
                        iconRes = getMoodLabelRes(state),
                        onClick = { onMoodRatingClick(state) },
                        imageBackgroundColor = gradient.first,
                        gradientColors = gradient.second,
                        modifier = Modifier.weight(1f),
                    )
                }
            }
        }
    }
}

@Composable
private fun MoodCard(
    mood: Mood.MoodCardState,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    // onClick is null when MoodContent found no exercise in the recommendation.
    Card(modifier = modifier, onClick = onClick) {
        Column {
            Row {
                // Here moodRating is the chosen rating, so the gradient and icon match the
                // tile picked in MoodRatings.
                val gradient = getMoodGradient(mood.moodRating)
                // Equal-weight spacers keep the mood icon centred at a fifth of the row width.
                Spacer(Modifier.weight(1f))
                Spacer(Modifier.weight(1f))
                // onClick is an empty lambda because GradientBox requires one. The tile here only
                // displays the chosen rating.
                GradientBox(
                    iconRes = getMoodLabelRes(mood.moodRating),
                    onClick = {},
                    imageBackgroundColor = gradient.first,
                    gradientColors = gradient.second,
                    modifier = Modifier.weight(1f).padding(top = AppDimens.iconTopPadding),
                )
                Spacer(Modifier.weight(1f))
                Spacer(Modifier.weight(1f))
            }

            Text(
                text = mood.recommendation.cardDescription,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = AppDimens.contentPadding)
                    .padding(horizontal = AppDimens.contentPadding),
                style = AppTheme.typography.title,
                color = AppTheme.colors.titleText,
                textAlign = TextAlign.Center,
            )

            // The divider and exercise row appear under the same non-null condition that decides,
            // in MoodContent, whether the card gets a click handler.
            mood.recommendation.exerciseUiModel?.let { exercise ->
                Divider(color = AppTheme.colors.divider)
                ExerciseItem(
                    exercise,
                    false,
                    modifier = Modifier.padding(AppDimens.contentPadding),
                )
            }
        }
    }
}

@Composable
private fun GradientBox(
    iconRes: Int,
    onClick: () -> Unit,
    imageBackgroundColor: Color,
    gradientColors: ImmutableList<Color>,
    modifier: Modifier = Modifier,
) {
    // aspectRatio(1f) makes the tile square from its weighted width. BoxWithConstraints then
    // exposes that size as maxWidth and maxHeight for the background.
    BoxWithConstraints(
        modifier = modifier
            .aspectRatio(1f)
            .clickable(onClick = onClick),
    ) {
        // The background is sized to the measured constraints, so it fills the whole square tile.
        CircleGradientBackground(
            imageBackgroundColor = imageBackgroundColor,
            imageGradientColors = gradientColors,
            modifier = Modifier.size(maxWidth, maxHeight),
        )
        // The icon keeps a fixed 24dp size and stays centred however wide the tile grows. Its null
        // contentDescription leaves it without an accessibility label.
        Icon(
            painterResource(iconRes),
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.Center),
            tint = Color.White,
            contentDescription = null,
        )
    }
}

/**
 * Returns the solid colour as `first` and the gradient list as `second`, which callers pass as
 * imageBackgroundColor and gradientColors. For example, Okay yields colorThree with gradientThree.
 */
private fun getMoodGradient(moodRating: MoodRating): Pair<Color, ImmutableList<Color>> = when (moodRating) {
    MoodRating.Worst -> ExerciseColors.colorOne to ExerciseColors.gradientOne
    MoodRating.Bad -> ExerciseColors.colorTwo to ExerciseColors.gradientTwo
    MoodRating.Okay -> ExerciseColors.colorThree to ExerciseColors.gradientThree
    MoodRating.Good -> ExerciseColors.colorFour to ExerciseColors.gradientFour
    MoodRating.Best -> ExerciseColors.colorFive to ExerciseColors.gradientFive
}

/**
 * Maps each rating to its icon drawable. It is used with getMoodGradient so that a rating's icon
 * and colours always come as a matching set.
 */
private fun getMoodLabelRes(moodRating: MoodRating): Int = when (moodRating) {
    MoodRating.Worst -> R.drawable.ic_mood_worst
    MoodRating.Bad -> R.drawable.ic_mood_bad
    MoodRating.Okay -> R.drawable.ic_mood_okay
    MoodRating.Good -> R.drawable.ic_mood_good
    MoodRating.Best -> R.drawable.ic_mood_best
}
