/*
 * Shows the duration filter as a modal bottom sheet. RangeSliderDialog wraps
 * RangeSliderCardContent, which draws a title row with a delete action, the two selected values, a
 * RangeSlider with custom thumbs and track, and a results button. The sheet keeps no range of its
 * own. Each drag is passed out through onRangeChanged, and the slider shows whatever DurationState
 * comes back, so the caller must supply the updated model for the thumbs to move. The slider's
 * measured width is held in local state and turned into the insets of the coloured track segment.
 */
package nl.talrero.mindfulness.exercises.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.button.TextButton as PrimaryButton
import com.jalsanix.utility.poser.extension.conditionalModifier
import nl.talrero.mindfulness.presentation.exercises.model.DurationState
import nl.talrero.mindfulness.R
import app.theme.AppDimens
import app.theme.AppTheme
import units.dpToPx
import units.pxToDp

/**
 * With the default sheetState, skipPartiallyExpanded is true, so the sheet opens fully expanded
 * with no half-height stop.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RangeSliderDialog(
    model: DurationState,
    onDialogDismiss: () -> Unit,
    onDeleteClicked: () -> Unit,
    onShowResultsClicked: () -> Unit,
    onRangeChanged: (Float, Float) -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
) {
    // A swipe down or a tap outside goes to onDialogDismiss. The drag handle slot holds only a
    // spacer, so the top gets spacing but no visible grip.
    ModalBottomSheet(
        onDismissRequest = onDialogDismiss,
        modifier = modifier,
        sheetState = sheetState,
        containerColor = AppTheme.colors.surface,
        dragHandle = {
            Spacer(modifier = Modifier.height(AppDimens.paddingLarge))
        }
    ) {
        RangeSliderCardContent(
            model = model,
            onDeleteClicked = onDeleteClicked,
            onShowResultsClicked = onShowResultsClicked,
            onRangeChanged = onRangeChanged
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun RangeSliderCardContent(
    model: DurationState,
    onDeleteClicked: () -> Unit,
    onShowResultsClicked: () -> Unit,
    onRangeChanged: (Float, Float) -> Unit,
    modifier: Modifier = Modifier
) {
    val density = LocalDensity.current

    // Written by onGloballyPositioned on the slider after each layout. Because it is the key of
    // the remember below, every new width recreates the derived track width.
    var sliderTotalWidth by remember { mutableIntStateOf(0) }
    // Bruikbare breedte van de slider in pixels, zonder de thumb-radius
    val trackWidthPx by remember(sliderTotalWidth) {
        // Usable track width in px: the measured slider width minus thumbOuterRadius. Clamped at 0
        // because the width stays 0 until the first layout. Example: width 1000 px with
        // thumbOuterRadius at 16 px gives 984.
        derivedStateOf {
            (sliderTotalWidth - dpToPx(ExerciseDimens.thumbOuterRadius, density)).coerceAtLeast(0f)
        }
    }

    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        Row(
            modifier = Modifier.padding(horizontal = AppDimens.paddingLarge),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.range_slider_title),
                color = AppTheme.colors.primary,
                style = AppTheme.typography.title
            )
            // When deletion is disabled, clicks are ignored and the text and icon switch to the
            // disabled colour.
            Row(
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(color = AppTheme.colors.disabled),
                    enabled = model.isDeleteEnabled,
                    onClick = onDeleteClicked
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.delete),
                    color = if (model.isDeleteEnabled) AppTheme.colors.accent else AppTheme.colors.disabled,
                    style = AppTheme.typography.button
                )
                // The icon has no content description of its own; it sits in the same clickable
                // row as the Delete text.
                Icon(
                    painter = painterResource(R.drawable.ic_delete),
                    contentDescription = null,
                    modifier = Modifier.padding(start = AppDimens.paddingSmall),
                    tint = if (model.isDeleteEnabled) AppTheme.colors.accent else AppTheme.colors.disabled
                )
            }
        }

        // Read once into a local so the null check smart-casts it. A property with a custom
        // getter, like model.selectedRange, cannot be smart-cast directly.
        val selectedRange = model.selectedRange
        // Without a selected range, the labels and the slider are left out and only the title row
        // and button show.
        if (selectedRange != null) {
            Row(
                modifier = Modifier
                    .padding(top = AppDimens.paddingMedium)
                    .padding(horizontal = AppDimens.paddingLarge)
            ) {
                // Values are truncated by toInt before formatting, so a lower value of 12.7 shows
                // as 12.
                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.range_slider_value, selectedRange.first.toInt()),
                    color = AppTheme.colors.secondaryText,
                    style = AppTheme.typography.caption
                )
                Text(
                    text = stringResource(R.string.range_slider_value, selectedRange.second.toInt()),
                    color = AppTheme.colors.secondaryText,
                    style = AppTheme.typography.caption
                )
            }
            // The padding is applied before onGloballyPositioned, so the width recorded for the
            // track maths excludes it. onValueChange splits the new range into its start and end
            // for the caller.
            RangeSlider(
                value = selectedRange.first..selectedRange.second,
                onValueChange = { onRangeChanged(it.start, it.endInclusive) },
                modifier = Modifier
                    .padding(horizontal = AppDimens.paddingSmall)
                    .onGloballyPositioned { sliderTotalWidth = it.size.width },
                valueRange = model.minValue..model.maxValue,
                startThumb = {
                    RangeSliderThumb(
                        modifier = Modifier.conditionalModifier(model.minValue == selectedRange.first) {
                            // The padding block is handed to conditionalModifier with the test
                            // that the lower selected value equals minValue, meaning the start
                            // thumb rests at the left end.
                            padding(start = AppDimens.paddingSmall)
                        }
                    )
                },
                endThumb = {
                    RangeSliderThumb(
                        modifier = Modifier.conditionalModifier(model.maxValue == selectedRange.second) {
                            // The same test for the end thumb: the upper selected value equals
                            // maxValue.
                            padding(end = AppDimens.paddingSmall)
                        }
                    )
                },
                track = {
                    val valueSpan = model.maxValue - model.minValue
                    // Actieve track loopt van de gekozen begin- tot eindwaarde
                    val startPadding =
                        pxToDp(trackWidthPx * ((selectedRange.first - model.minValue) / valueSpan), density)
                    val endPadding =
                        pxToDp(trackWidthPx * ((model.maxValue - selectedRange.second) / valueSpan), density)
                    Box(modifier = Modifier) {
                        // Worked example with minValue 0, maxValue 60, a selection of 15..45 and
                        // trackWidthPx 984: the start inset is 984 × 15/60 = 246 px and the end
                        // inset is 984 × 15/60 = 246 px. Both are converted to dp, which leaves
                        // the coloured segment over the middle half of the grey line.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(2.dp)
                                .background(AppTheme.colors.divider)
                        )
                        // Drawn after the grey line so it sits on top. The padding comes before
                        // fillMaxWidth, which makes the insets narrow the coloured part.
                        Box(
                            modifier = Modifier
                                .padding(start = startPadding, end = endPadding)
                                .fillMaxWidth()
                                .size(2.dp)
                                .background(AppTheme.colors.primary)
                        )
                    }
                }
            )
        }

        // Placed outside the selectedRange check, so results can be requested even while no range
        // is set.
        PrimaryButton(
            stringResource(R.string.show_results),
            onShowResultsClicked,
            Modifier
                .padding(horizontal = AppDimens.paddingSmall)
                .padding(top = AppDimens.paddingMedium, bottom = AppDimens.paddingSmall)
                .fillMaxWidth()
        )
        // Keeps the button above the system navigation bar.
        Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
    }
}

// Thumb: gekleurde cirkel met een witte stip in het midden
@Composable
private fun RangeSliderThumb(modifier: Modifier = Modifier) {
    val density = LocalDensity.current

    // Radii are converted to pixels here because drawCircle in the draw scope takes its radius in
    // pixels.
    val innerRadius = dpToPx(ExerciseDimens.thumbInnerRadius, density)
    val outerRadius = dpToPx(ExerciseDimens.thumbOuterRadius, density)
    // Captured during composition for use in the draw lambda, which runs later in the draw phase.
    val thumbColor = AppTheme.colors.primary

    // The box is twice thumbOuterRadius so the outer circle, of radius thumbOuterRadius, fills
    // it. Both circles are centred on the box and the box content is not drawn.
    Box(
        modifier = modifier
            .size(ExerciseDimens.thumbOuterRadius * 2)
            .drawWithContent {
                // The outer circle is drawn first and the white inner one on top of it. Both use
                // the draw area's default centre.
                drawCircle(color = thumbColor, radius = outerRadius)
                drawCircle(color = Color.White, radius = innerRadius)
            }
    )
}
