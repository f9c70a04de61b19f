/*
 * Renders the collections screen from two view model flows, collected with lifecycle awareness:
 * the collection model drives a selection sheet and a name dialog, and the message state drives a
 * snackbar. Both the sheet and the dialog are composed only while the collection model is
 * non-null. Messages go to the host activity's snackbar when the context is a MainActivity whose
 * player view is hidden; otherwise a local standalone snackbar shows them. A launched effect keyed
 * on the collection model opens or closes the name dialog from its show flag. In both snackbar
 * paths the message state is cleared through the view model.
 */
package nl.daltetia.collections

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalsanix.utility.poser.composables.rememberModalDialogState
import app.ui.card.TextWithOptionalIcon
import app.ui.card.TextWithStatusIcon
import kotlinx.coroutines.launch
import nl.talrero.mindfulness.generic.compose.composable.snackbar.StandaloneSnackbar
import nl.talrero.mindfulness.presentation.collections.CollectionsViewModel
import collections.CollectionsAndExercisesUiModel
import nl.talrero.mindfulness.presentation.main.MainActivity
import app.res.DrawableIds
import app.res.StringIds
import snackbar.SnackbarType
import snackbar.UiState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CollectionsScreen(
    viewModel: CollectionsViewModel,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier) {
        val collectionsState = viewModel.state.collectAsStateWithLifecycle()
        val messageState = viewModel.uiState.collectAsStateWithLifecycle()
        // The safe cast yields null when the context is not a MainActivity, which sends messages
        // down the local snackbar path.
        val mainActivity = LocalContext.current as? MainActivity
        val snackbarHostState = remember { SnackbarHostState() }

        // The dialog carries no payload, so it is shown with Unit.
        val createCollectionModalState = rememberModalDialogState<Unit>()

        val scope = rememberCoroutineScope()

        // A null model composes neither the sheet nor the name dialog.
        val collectionsAndExercises = collectionsState.readCollections()
        val uiState = messageState.readUiState()

        collectionsAndExercises?.let {
            CollectionSheet(
                collections = it.collections,
                showResultsEnabled = it.hasMadeSelection,
                onDialogDismiss = viewModel::clearCollectionsState,
                onClickShowResults = viewModel::onShowResultsClicked,
                onClickMakeNewCollection = viewModel::showNewCollectionDialog,
                onClickCollectionItem = viewModel::onCollectionItemToggled
            )

            showNameDialog(
                collectionName = it.collectionName,
                onChange = viewModel::onCollectionNameChanged,
                onClickSave = viewModel::onSaveNewCollectionClicked,
                onClickCancel = viewModel::hideNewCollectionDialog,
                state = createCollectionModalState
            )
        }

        // The activity shows the message itself unless its player view is visible
        if (mainActivity != null && !mainActivity.isPlayerViewVisible) {
            // The null branch does nothing, but clearUiState below still runs.
            when (uiState?.snackbarType) {
                SnackbarType.Normal -> {
                    mainActivity.showSnackbar(
                        SnackbarType.Normal,
                        StringIds.normalSnackbarMessage,
                        DrawableIds.normalSnackbarIcon
                    )
                }

                SnackbarType.Error -> {
                    mainActivity.showSnackbar(
                        SnackbarType.Error,
                        StringIds.errorSnackbarMessage,
                        DrawableIds.errorSnackbarIcon
                    )
                }

                null -> {}
            }
            // Clearing after the when stops the same message from being handed to the activity
            // again on the next recomposition. It also runs when there is no message.
            viewModel.clearUiState()
        } else {
            // Here clearing waits until the local snackbar reports it was shown.
            CollectionsSnackbar(
                snackbarHostState = snackbarHostState,
                uiState = uiState,
                onSnackbarShown = viewModel::clearUiState
            )
        }


        // The effect restarts whenever the collection model changes by equality, and reads the
        // current state value again rather than the captured one.
        LaunchedEffect(collectionsAndExercises) {
            // The == true comparison treats a null model like a false flag, so the dialog is
            // hidden.
            if (collectionsState.readCollections()?.showCreateNewCollectionDialog == true) {
                scope.launch { createCollectionModalState.show(Unit) }
            } else {
                scope.launch { createCollectionModalState.hide() }
            }
        }
    }
}

@Composable
private fun CollectionsSnackbar(
    snackbarHostState: SnackbarHostState,
    uiState: UiState?,
    onSnackbarShown: () -> Unit
) {
    // The snackbar is requested only while a message is present. Its content picks the text and
    // icon from the message type.
    StandaloneSnackbar(
        shouldShow = uiState != null,
        snackbarContent = {
            when (uiState?.snackbarType) {
                SnackbarType.Normal -> {
                    TextWithStatusIcon(
                        text = stringResource(StringIds.normalSnackbarMessage),
                        modifier = Modifier.align(Alignment.Center),
                        icon = DrawableIds.normalSnackbarIcon
                    )
                }

                SnackbarType.Error -> {
                    TextWithOptionalIcon(
                        modifier = Modifier.align(Alignment.Center),
                        text = stringResource(StringIds.errorSnackbarMessage),
                        icon = DrawableIds.errorSnackbarIcon
                    )
                }

                null -> {}
            }
        },
        snackbarShown = onSnackbarShown,
        snackbarHostState = snackbarHostState
    )
}

/**
 * Reads the current value of the collected state, which is null until a collection model exists.
 */
private fun State<CollectionsAndExercisesUiModel?>.readCollections(): CollectionsAndExercisesUiModel? {
    return value
}

/**
 * Reads the current message, or null when there is none to show.
 */
private fun State<UiState?>.readUiState(): UiState? = value
