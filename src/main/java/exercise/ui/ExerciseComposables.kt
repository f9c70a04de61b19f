/*
 * Draws one exercise entry in a list: an optional coloured tag, a card line with the subtitle, an
 * optional label, icons and a collect toggle, then the title with up to four flag icons and a
 * divider. ExerciseItem stacks these top to bottom and passes its click and collect callbacks
 * down. renderExerciseCard and renderTitleRow only read the model and the flags handed to them.
 * The enabled flag gates both the entry click and the collect toggle, and the whole column is
 * dimmed when it is false.
 */
package exercise.ui

import android.view.HapticFeedbackConstants
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jalsanix.utility.poser.extension.parseColorString
import nl.talrero.mindfulness.presentation.exercises.model.ExerciseUiModel
import app.ui.shadow.clickableWithIndication
import app.ui.shadow.clickableWithThemeIndication
import app.ui.shadow.dimWhenDisabled
import app.res.ColorIds
import app.res.DimenIds
import app.res.DrawableIds
import app.res.StyleIds
import app.theme.AppDimens
import app.theme.appTypography

/**
 * Holds no state of its own: the collected, enabled and label flags come from the caller. Both
 * callbacks receive the exercise that was passed in, so the caller decides how state changes.
 */
@Composable
fun ExerciseItem(
    exercise: ExerciseUiModel,
    isCollected: Boolean,
    isEnabled: Boolean,
    onClick: (ExerciseUiModel) -> Unit,
    onCollect: (ExerciseUiModel) -> Unit,
    modifier: Modifier = Modifier,
    paddingHorizontal: Dp = AppDimens.itemSpacing(),
    showLabel: Boolean = false,
) {
    // Click handling comes before padding in the chain, so taps on the horizontal padding also
    // count. Dimming covers the full column, including the tag, card and title.
    Column(
        modifier = modifier
            .clickableWithIndication(isEnabled) { onClick(exercise) }
            .dimWhenDisabled(isEnabled)
            .padding(horizontal = paddingHorizontal),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The tag appears only when colorModel is non-null. Its background comes from parsing
        // hexColor during composition, with white text on a 4 dp rounded shape.
        exercise.colorModel?.let { colorModel ->
            Text(
                modifier = Modifier
                    .padding(top = AppDimens.itemSpacing())
                    .background(
                        color = Color.parseColorString(colorModel.hexColor),
                        shape = RoundedCornerShape(4.dp)
                    )
                    .padding(AppDimens.labelPadding()),
                text = colorModel.label,
                color = Color.White,
                style = appTypography().title(),
            )
        }
        // Every child below the tag gets the same top spacing, so the gaps stay equal whether or
        // not the tag is shown.
        renderExerciseCard(
            modifier = Modifier.padding(top = AppDimens.itemSpacing()),
            exercise = exercise,
            isCollected = isCollected,
            showLabel = showLabel,
            isEnabled = isEnabled,
            onClickCollect = onCollect,
        )
        renderTitleRow(
            modifier = Modifier.padding(top = AppDimens.itemSpacing()),
            exercise = exercise,
        )
        HorizontalDivider(
            modifier = Modifier.padding(top = AppDimens.itemSpacing()),
            color = colorResource(ColorIds.divider),
        )
    }
}

@Composable
private fun renderTitleRow(exercise: ExerciseUiModel, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = exercise.title,
            color = colorResource(ColorIds.textPrimary),
            style = appTypography().title(),
        )

        // Each flag adds an icon after the title in this fixed order, each with its own start
        // spacing. With all four flags false, the row holds only the title.
        if (exercise.showFirstIcon) {
            Image(
                painter = painterResource(DrawableIds.firstTitleIcon),
                modifier = Modifier.padding(start = AppDimens.iconSpacing()),
                contentDescription = null
            )
        }
        if (exercise.showSecondIcon) {
            Image(
                painter = painterResource(DrawableIds.secondTitleIcon),
                modifier = Modifier.padding(start = AppDimens.iconSpacing()),
                contentDescription = null
            )
        }
        if (exercise.showThirdIcon) {
            Image(
                painter = painterResource(DrawableIds.thirdTitleIcon),
                modifier = Modifier.padding(start = AppDimens.iconSpacing()),
                contentDescription = null
            )
        }
        if (exercise.showFourthIcon) {
            Image(
                painter = painterResource(DrawableIds.fourthTitleIcon),
                modifier = Modifier.padding(start = AppDimens.iconSpacing()),
                contentDescription = null
            )
        }
    }
}

@Composable
private fun renderExerciseCard(
    exercise: ExerciseUiModel,
    isCollected: Boolean,
    showLabel: Boolean,
    isEnabled: Boolean,
    onClickCollect: (ExerciseUiModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The view is read here because composition locals can only be read during composition, not
    // inside the click lambda below.
    val view = LocalView.current
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 lets the subtitle take all leftover width, which pushes the label and icons to
        // the end of the row.
        Text(
            modifier = Modifier.weight(1f),
            text = exercise.subtitle,
            color = colorResource(ColorIds.textPrimary),
            style = appTypography().body(),
        )

        // The label text comes from a string resource, not from the model, so it is the same for
        // every exercise.
        if (showLabel) {
            Text(
                modifier = Modifier
                    .background(
                        color = colorResource(ColorIds.labelBackground),
                        shape = RoundedCornerShape(dimensionResource(DimenIds.labelCornerRadius))
                    )
                    .padding(AppDimens.labelPadding()),
                text = stringResource(StyleIds.exerciseLabel),
                color = colorResource(ColorIds.labelText),
                style = appTypography().title(),
            )
        }
        // This icon is only a marker and has no click handler.
        if (exercise.showCollectIcon) {
            Image(
                painter = painterResource(DrawableIds.collectIcon),
                modifier = Modifier.padding(start = AppDimens.iconSpacing()),
                contentDescription = null
            )
        }

        // For example, isCollected true selects the collected drawable. The caller must flip the
        // flag after onCollect for the icon to change.
        val collectStateDrawableId = if (isCollected) DrawableIds.collected else DrawableIds.notCollected
        // Only this image handles the collect tap, and it is switched off together with the entry
        // when isEnabled is false.
        Image(
            painter = painterResource(collectStateDrawableId),
            modifier = Modifier
                .padding(start = AppDimens.iconSpacing())
                .clickableWithThemeIndication(enabled = isEnabled) {
                    // Haptic feedback on the captured view before the callback runs.
                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    onClickCollect(exercise)
                },
            contentDescription = null
        )
    }
}
