/*
 * Renders a program's detail page in Compose. ProgramDetailScreen collects the program model and
 * the more-information flag from ProgramDetailViewModel, records a screen view per title, and
 * passes plain data plus callbacks down to ProgramDetailContent. That content stacks a scrollable
 * header card and exercise list above a start or restart button at the bottom, and shows the info
 * dialog only when moreInfo exists and the flag is set. Every user action goes back up as a lambda
 * into one of the two view models, and the private composables keep no state of their own beyond
 * scroll position.
 */
package nl.talrero.mindfulness.program.detail.composables

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.button.LabeledButton
import app.ui.button.TextButton
import coil.compose.AsyncImage
import exercise.ui.ExerciseItem
import app.ui.shadow.clickableWithThemeIndication
import nl.daltetia.collections.CollectionsScreen
import nl.talrero.mindfulness.presentation.collections.CollectionsViewModel
import nl.talrero.mindfulness.presentation.exercises.model.ExerciseUiModel
import nl.talrero.mindfulness.presentation.program.detail.ProgramDetailViewModel
import nl.talrero.mindfulness.presentation.program.detail.model.ProgramDetailUiModel
import nl.talrero.mindfulness.presentation.program.detail.model.ProgramExerciseItemUIModel
import nl.talrero.mindfulness.program.detail.ProgramDetailAnalytics
import org.koin.compose.koinInject
import nl.talrero.mindfulness.R
import app.theme.AppDimens
import app.theme.appTypography as AppTypography

/**
 * Stateless layout: everything it shows comes from uiModel and showMoreInformation, and every tap
 * only calls one of the passed lambdas, so behaviour changes belong in the view model.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ProgramDetailContent(
    uiModel: ProgramDetailUiModel,
    showMoreInformation: Boolean,
    onClickNotificationSettings: () -> Unit,
    onClickInformation: () -> Unit,
    onClickDownload: () -> Unit,
    onClickClose: () -> Unit,
    onClickExercise: (ProgramExerciseItemUIModel.Exercise) -> Unit,
    onClickCollect: (ExerciseUiModel) -> Unit,
    onClickStartProgram: () -> Unit,
    onClickRestartProgram: () -> Unit,
    onDismissMoreInformation: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        // weight(1f) gives this scrolling column only the height left over after the button Box is
        // measured, so a long exercise list scrolls instead of pushing the button off screen.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            ProgramHeaderCard(
                title = uiModel.title,
                description = uiModel.description,
                isDownloaded = uiModel.isDownloaded,
                hasInfo = uiModel.moreInfo != null,
                onClickClose = onClickClose,
                thumbnailImageUrl = uiModel.thumbnailImageUrl,
                onClickNotificationSettings = onClickNotificationSettings,
                onClickInformation = onClickInformation,
                onClickDownload = onClickDownload,
                modifier = Modifier
                    .padding(horizontal = AppDimens.defaultPadding)
                    .padding(top = AppDimens.defaultPadding)
            )

            Column(
                modifier = Modifier
                    .padding(top = AppDimens.defaultPadding)
            ) {
                // All items are composed at once in list order, not lazily; a heading item gives a
                // full-width section band and an exercise item gives a row, so headings group the
                // exercises that follow them.
                for (item in uiModel.items) {
                    when (item) {
                        is ProgramExerciseItemUIModel.ProgramTitleItem -> {
                            Text(
                                text = item.title,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(colorResource(R.color.section_background))
                                    .padding(
                                        horizontal = AppDimens.defaultPadding,
                                        vertical = AppDimens.smallPadding
                                    ),
                                style = AppTypography.title,
                                color = colorResource(R.color.text_body)
                            )
                        }

                        is ProgramExerciseItemUIModel.Exercise -> {
                            // The click lambda passes the whole Exercise wrapper to
                            // onClickExercise, while onClickCollect receives the ExerciseUiModel
                            // that ExerciseItem hands back.
                            ExerciseItem(
                                item.exercise,
                                item.isCollected,
                                true,
                                { onClickExercise(item) },
                                onClickCollect
                            )
                        }
                    }
                }
            }
        }

        Box {
            // hasStarted picks the button type as well as its label: a restart LabeledButton once
            // started, otherwise a start TextButton, both with the same horizontal padding.
            if (uiModel.hasStarted) {
                LabeledButton(
                    stringResource(R.string.program_detail_restart),
                    onClickRestartProgram,
                    Modifier.padding(horizontal = AppDimens.buttonPadding)
                )
            } else {
                TextButton(
                    stringResource(R.string.program_detail_start),
                    onClickStartProgram,
                    Modifier.padding(horizontal = AppDimens.buttonPadding)
                )
            }
            // The info sheet needs a non-null moreInfo, and is shown while its flag is set.
            uiModel.moreInfo?.let { moreInfo ->
                if (showMoreInformation) {
                    // Dismissal goes back through onDismissMoreInformation, so the dialog stays up
                    // until the view model clears the flag.
                    ProgramMoreInfoDialog(
                        moreInfo,
                        onDismissMoreInformation
                    )
                }
            }
        }
    }
}

/**
 * Draws the thumbnail first and the text column second inside one Box, so the title, description
 * and links lie on top of the faded image in its top-right corner.
 */
@Composable
private fun ProgramHeaderCard(
    title: String,
    description: String,
    isDownloaded: Boolean,
    hasInfo: Boolean,
    onClickClose: () -> Unit,
    thumbnailImageUrl: String,
    onClickNotificationSettings: () -> Unit,
    onClickInformation: () -> Unit,
    onClickDownload: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
    ) {
        // The padding comes after size, so the 160dp box keeps its footprint but the image inside
        // it is narrower by defaultPadding on the right; alpha 0.4 keeps the text over it
        // readable.
        AsyncImage(
            model = thumbnailImageUrl,
            contentDescription = stringResource(R.string.program_detail_thumbnail),
            modifier = Modifier
                .align(Alignment.TopEnd)
                .size(160.dp)
                .padding(end = AppDimens.defaultPadding)
                .alpha(0.4f),
        )
        Column {

            Row(verticalAlignment = Alignment.CenterVertically) {
                // The close icon has no content description; its tap only forwards to
                // onClickClose.
                Image(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = null,
                    modifier = Modifier.clickableWithThemeIndication {
                        onClickClose()
                    }
                )
                // The weighted Spacer takes all free width, pinning the close icon left and the
                // notifications icon right.
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painter = painterResource(R.drawable.ic_notifications),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = AppDimens.defaultPadding)
                        .clickableWithThemeIndication {
                            onClickNotificationSettings()
                        }
                )
            }

            Text(
                text = title,
                modifier = Modifier.padding(top = AppDimens.smallPadding),
                color = colorResource(R.color.text_title),
                style = AppTypography.headline
            )
            Text(
                text = description,
                modifier = Modifier.padding(top = AppDimens.defaultPadding),
                color = colorResource(R.color.text_body),
                style = AppTypography.body
            )
            Row(
                modifier = Modifier.padding(top = AppDimens.defaultPadding),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // When hasInfo is false the link is not composed, but the weighted Spacer still
                // keeps the download control at the right edge.
                if (hasInfo) {
                    SectionTitle(
                        text = stringResource(R.string.program_detail_more_information),
                        iconRes = R.drawable.ic_information,
                        modifier = Modifier.clickableWithThemeIndication {
                            onClickInformation()
                        }
                    )
                }
                Spacer(modifier = Modifier.weight(1f))
                // isDownloaded switches label and icon together, yet the click always calls
                // onClickDownload in either state, leaving the choice of what to do to the caller.
                SectionTitle(
                    text = if (isDownloaded) stringResource(R.string.program_detail_downloaded) else stringResource(
                        R.string.program_detail_download
                    ),
                    iconRes = if (isDownloaded) R.drawable.ic_downloaded else R.drawable.ic_download,
                    modifier = Modifier
                        .padding(start = AppDimens.defaultPadding)
                        .clickableWithThemeIndication {
                            onClickDownload()
                        }
                )
            }
        }
    }
}

/**
 * The modifier goes on the Row, so a clickable modifier from the caller covers both the label and
 * the trailing icon, which is spaced by smallPadding.
 */
@Composable
private fun SectionTitle(text: String, @DrawableRes iconRes: Int, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            style = AppTypography.titleSmall,
            color = colorResource(R.color.text_label)
        )
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.padding(
                start = AppDimens.smallPadding
            )
        )
    }
}

/**
 * The tracker defaults to an instance resolved through Koin, so callers only pass one when they
 * need a different one.
 */
@Composable
fun ProgramDetailScreen(
    viewModel: ProgramDetailViewModel,
    collectionsViewModel: CollectionsViewModel,
    onClickStartProgram: () -> Unit,
    modifier: Modifier = Modifier,
    tracker : ProgramDetailAnalytics = koinInject()
) {
    Box(modifier = modifier) {
        // The dispatcher is nullable when no back-press owner is provided; the close callback then
        // does nothing because of the safe call.
        val onBackPressDispatcher =  LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
        // uiModel can be null; until the flow emits a non-null value only CollectionsScreen is
        // composed.
        val uiModel by viewModel.programFlow.collectAsStateWithLifecycle()
        val showMoreInformation by viewModel.moreInformationFlow.collectAsStateWithLifecycle()

        // Keyed on the title, the effect runs again only when the title changes, so one program is
        // tracked once while composed rather than on every recomposition; a null title skips
        // tracking.
        LaunchedEffect(uiModel?.title) {
            uiModel?.title?.let{
                tracker.trackScreen(it)
            }
        }
        // Start clicks go to the caller's onClickStartProgram, while restart, download, info and
        // exercise clicks go to the view model; collect clicks pass the exercise's originalModel
        // to collectionsViewModel.
        uiModel?.let {
            ProgramDetailContent(
                uiModel = it,
                onClickNotificationSettings = { viewModel.onNotificationClicked() },
                onClickInformation = viewModel::onMoreInformationClicked,
                onClickDownload = viewModel::onDownloadClicked,
                onClickClose = { onBackPressDispatcher?.onBackPressed() },
                onClickExercise = viewModel::onExerciseClicked,
                onClickCollect = { exercise ->
                    collectionsViewModel.onExerciseSelected(exercise.originalModel)
                },
                onClickStartProgram = onClickStartProgram,
                onClickRestartProgram = { viewModel.onRestartProgramClicked() },
                onDismissMoreInformation = viewModel::onMoreInformationDismissed,
                showMoreInformation = showMoreInformation,
                modifier = Modifier.fillMaxSize()
            )
        }

        // Composed after the content in the same Box, so it draws above it; it reads the same
        // collectionsViewModel that the collect clicks feed through onExerciseSelected.
        CollectionsScreen(collectionsViewModel)
    }
}
