/*
 * Renders the collection details screen from the ui state of CollectionsDetailsViewModel, sending
 * user actions back to that model and to CollectionsViewModel. Two extension composables react to
 * state: one shows a confirmation dialog chosen by the dialogs flow, the other turns navigation
 * events into back presses, a tab switch on MainActivity or opening the player. The screen body is
 * drawn only once the ui state is non-null, while the dialog and navigation handlers are set up
 * before that check, so they run even before that state first becomes non-null.
 */
package nl.talrero.mindfulness.collections.details.composables

import analytics.AnalyticsScreen
import analytics.trackScreen
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.navigation.ConfirmationDialog
import app.navigation.NavigationEvent
import event.ActionResult
import event.EventFlow
import kotlinx.coroutines.flow.StateFlow
import screens.MainScreen
import nl.talrero.mindfulness.presentation.collections.CollectionsSharedViewModel
import nl.talrero.mindfulness.presentation.collections.CollectionsViewModel
import nl.talrero.mindfulness.presentation.collections.details.CollectionsDetailsViewModel
import nl.talrero.mindfulness.presentation.main.MainActivity
import nl.talrero.mindfulness.presentation.player.showPlayer
import app.exercise2.CompletedExercise
import ui.compose.lifecycle.LifecycleEventEffect
import ui.locals.LocalEventTracker
import ui.locals.LocalFragment
import com.jalsanix.utility.poser.extension.RetrieveAsEffect
import nl.daltetia.collections.CollectionsScreen

@Composable
fun CollectionsDetailsScreen(
    viewModel: CollectionsDetailsViewModel,
    collectionsViewModel: CollectionsViewModel,
    sharedViewModel: CollectionsSharedViewModel,
    modifier: Modifier = Modifier,
) {
    val eventTracker = LocalEventTracker.current
    // Records the CollectionDetail analytics screen; the lambda is passed to LifecycleEventEffect,
    // which decides when it runs.
    val onCreate: () -> Unit = { eventTracker.trackScreen(AnalyticsScreen.CollectionDetail) }

    LifecycleEventEffect {
        onCreate()
    }

    val uiBackPressDispatcher = LocalOnBackPressedDispatcherOwner.current
    val uiModel by viewModel.uiState.collectAsStateWithLifecycle()

    // Called before the null check on uiModel, so dialogs can appear even while there is no
    // content.
    viewModel.dialogs.HandleDialogs(viewModel)
    // setNormalState is passed as the success callback, so it runs after each navigate-up event.
    viewModel.events.HandleNavigation(uiBackPressDispatcher, sharedViewModel::setNormalState)

    uiModel?.let { data ->
        Box(
            modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            CollectionsDetailsContent(
                uiModel = data,
                onExerciseCollectClick = collectionsViewModel::onCollectClicked,
                onExerciseClick = viewModel::onExerciseClicked,
                onCollectionDeleteClick = viewModel::showDeleteDialog,
                onBackClick = { uiBackPressDispatcher?.onBackPressedDispatcher?.onBackPressed() },
                onShowExerciseClick = viewModel::onShowExercisesClicked,
                onStartReorderClick = viewModel::startReorder,
                onCancelReorderClick = viewModel::onCancelReorderClicked,
                onSaveReorderClick = viewModel::onSaveReorderClicked,
                onItemMove = viewModel::moveExercise,
                modifier = Modifier.fillMaxSize(),
            )

            // Placed after the content inside the Box, so it is drawn on top of it.
            CollectionsScreen(viewModel = collectionsViewModel)
        }
    }
}

@Composable
private fun StateFlow<ActionResult<ConfirmationDialog>?>.HandleDialogs(
    viewModel: CollectionsDetailsViewModel,
) {
    val dialog by collectAsStateWithLifecycle()

    // Maps the current result to a dialog; a null flow value makes the safe call yield null, which
    // shows nothing.
    when (dialog?.getContentIfNotHandled()) {
        ConfirmationDialog.DeleteCollectionDialog ->
            DeleteCollectionDialog(
                onDismiss = viewModel::dismissDialog,
                onConfirm = viewModel::onConfirmDeleteCollection,
            )

        // Here dismiss maps to closeDialog, not dismissDialog, and confirm discards the pending
        // reorder.
        ConfirmationDialog.CancelReorderDialog ->
            DismissConfirmDialog(
                onDismiss = viewModel::closeDialog,
                onConfirm = viewModel::discardReorder,
            )

        null -> Unit
    }
}

@Composable
fun EventFlow<out NavigationEvent>.HandleNavigation(
    onBackPressedDispatcher: OnBackPressedDispatcherOwner?,
    onShowSuccessSnackbar: () -> Unit,
) {
    val fragment = LocalFragment.current

    // Handles each NavigationEvent given to the RetrieveAsEffect callback.
    RetrieveAsEffect { event ->
        when (event) {
            NavigationEvent.ShowExerciseScreenEvent -> {
                // If there is no fragment or its activity is not a MainActivity, the event is
                // skipped by returning from the lambda.
                val activity = fragment?.activity as? MainActivity ?: return@RetrieveAsEffect
                activity.selectScreen(MainScreen.Exercise)
            }

            NavigationEvent.NavigateUpEvent -> {
                onBackPressedDispatcher?.onBackPressedDispatcher?.onBackPressed()
                // Runs even when the dispatcher owner is null and no back press happened.
                onShowSuccessSnackbar()
            }

            is NavigationEvent.ShowPlayerEvent -> {
                val activity = fragment?.activity as? MainActivity ?: return@RetrieveAsEffect
                // Only the exercise id goes into CompletedExercise; title and color label are
                // passed separately, and a null color gives a null colorName.
                val homeExercise =
                    CompletedExercise(
                        id = event.exercise.id,
                    )
                activity.showPlayer(
                    completedExercise = homeExercise,
                    title = event.exercise.title,
                    colorName = event.exercise.color?.label,
                )
            }
        }
    }
}
