/*
 * Shows a program's extra information in a modal bottom sheet that opens at full height, with
 * scrollable markdown text, and reports a screen view to the event tracker. ProgramMoreInfoDialog
 * owns the sheet state and passes a dismiss callback into ProgramInfoButtonContent. Tapping the
 * info icon first hides the sheet with its animation and only then calls the caller's callback. A
 * swipe or an outside tap calls the callback directly through onDismissRequest.
 */
package nl.talrero.mindfulness.program.detail.composables

import analytics.AnalyticsScreen
import app.res.DrawableIds
import app.ui.card.MarkdownText
import app.theme.AppDimens
import app.theme.AppTheme
import ui.compose.lifecycle.LifecycleEventEffect
import ui.locals.LocalEventTracker
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

/**
 * Puts a tappable info icon above the markdown text, and pads the outer column by the navigation
 * bar insets so the text stays clear of the system bar.
 */
@Composable
private fun ProgramInfoButtonContent(
    moreInfo: String,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {

    Column(
        modifier = modifier.windowInsetsPadding(WindowInsets.navigationBars),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally)
    {
        // The icon also works as the close control, because its clickable calls onDismiss. With a
        // null content description, accessibility services do not announce it.
        Icon(
            painterResource(DrawableIds.info),
            contentDescription = null,
            modifier =
                Modifier
                    .padding(start = AppDimens.horizontal())
                    .padding(top = AppDimens.vertical())
                    .size(24.dp)
                    .clickable(onClick = onDismiss),
            tint = Color.White,
        )
        // Only this inner column scrolls, so long text scrolls while the icon stays at the top.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally)
        {
            MarkdownText(
                moreInfo,
                Modifier
                    .padding(horizontal = AppDimens.horizontal())
                    .padding(top = AppDimens.vertical()))
        }
    }
}

/**
 * The default sheet state skips the partially expanded stop, so the sheet opens straight to full
 * height.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProgramMoreInfoDialog(
    moreInfo: String,
    onDismissDialog: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
) {
    val backgroundColor = AppTheme.colors.background
    // The drag handle slot draws ProgramDetailComposables.content, which renders nothing, so no
    // handle bar is shown.
    ModalBottomSheet(
        onDismissRequest = onDismissDialog,
        modifier = modifier,
        sheetState = sheetState,
        containerColor = backgroundColor,
        dragHandle = { ProgramDetailComposables.content() }
    ) {
        // A scope is needed because hide() is a suspending animation that cannot run directly
        // inside the click callback.
        val scope = rememberCoroutineScope()
        val eventTracker = LocalEventTracker.current
        // Reports the ProgramDetailInfo screen to the event tracker through LifecycleEventEffect,
        // from inside the sheet content.
        LifecycleEventEffect {
            eventTracker.track(AnalyticsScreen.ProgramDetailInfo)
        }
        ProgramInfoButtonContent(
            moreInfo,
            onDismiss = {
                // Hide the sheet first, then notify the caller
                scope.launch {
                    // hide() suspends until the closing animation ends, so the caller is told only
                    // once the sheet is out of view.
                    sheetState.hide()
                    onDismissDialog()
                }
            }
        )
    }
}
