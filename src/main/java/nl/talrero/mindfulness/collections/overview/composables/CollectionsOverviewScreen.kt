/*
 * Renders the collections overview centered in a full-size box, feeding it state from three view
 * models and routing its clicks back to them. Navigation events from the overview view model go to
 * HandleNavigation, which either navigates to the collection detail through the fragment's nav
 * controller or asks the hosting MainActivity to switch to the exercise screen. Snackbar state
 * comes from the shared view model and is handed either to the activity or to a local
 * StandaloneSnackbar. In both paths the shared state is cleared afterwards.
 */
package nl.talrero.mindfulness.collections.overview.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.zIndex
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.jalsanix.utility.poser.extension.RetrieveAsEffect
import app.ui.card.TextWithOptionalIcon
import app.ui.card.TextWithStatusIcon
import event.EventFlow
import ui.locals.LocalFragment
import collections.ui.CollectionsNavigationAction
import nl.talrero.mindfulness.account.composables.HandleAccountNavigation
import nl.talrero.mindfulness.collections.overview.OpenCollectionsDetail
import nl.talrero.mindfulness.generic.compose.composable.snackbar.StandaloneSnackbar
import nl.talrero.mindfulness.presentation.account.AccountViewModel
import nl.talrero.mindfulness.presentation.collections.CollectionsSharedViewModel
import nl.talrero.mindfulness.presentation.collections.overview.CollectionsOverviewViewModel
import nl.talrero.mindfulness.presentation.main.MainActivity
import app.res.DrawableIds
import app.res.StringIds
import nl.talrero.mindfulness.R
import screens.MainScreen
import snackbar.SnackbarType
import snackbar.UiState

@Composable
internal fun CollectionsOverviewScreen(
    overviewViewModel: CollectionsOverviewViewModel,
    accountHeaderViewModel: AccountViewModel,
    sharedViewModel: CollectionsSharedViewModel,
    modifier: Modifier = Modifier
) {
    // Remembered so the same host state survives recomposition; only the local snackbar path uses
    // it.
    val snackbarHostState = remember { SnackbarHostState() }

    // observeAsState gives null until the LiveData emits, and showSignIn checks for false, so the
    // sign-in prompt stays hidden while the login state is still unknown.
    val isLoggedIn by accountHeaderViewModel.isLoggedIn.observeAsState()
    val state by overviewViewModel.collections.collectAsStateWithLifecycle()
    val snackbarState by sharedViewModel.collectionState.collectAsStateWithLifecycle()

    overviewViewModel.actionsFlow.HandleNavigation()

    accountHeaderViewModel.actions.HandleAccountNavigation()

    // The safe cast yields null for any context that is not a MainActivity, which sends the
    // snackbar to the local fallback path.
    val activity = LocalContext.current as? MainActivity

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CollectionOverview(
            overview = state,
            showSignIn = isLoggedIn == false,
            onClickItem = { collection -> overviewViewModel.onCollectionClicked(collection) },
            onClickAccount = { accountHeaderViewModel.onAccountButtonClicked() },
            onClickLogo = { accountHeaderViewModel.onLogoClicked() },
            onClickShowExercise = { overviewViewModel.onShowExercisesClicked() }
        )
        // The activity shows the snackbar when it can; otherwise this screen hosts it itself.
        if (activity != null && !activity.isShowingOverlay()) {
            // A null snackbar state means there is nothing to show, so the null branch does
            // nothing.
            when(snackbarState?.snackbarType) {
                SnackbarType.Normal -> {
                    activity.showSnackbar(
                        SnackbarType.Normal,
                        R.string.collection_deleted,
                        DrawableIds.check_stroked_round)
                }
                SnackbarType.Error -> {
                    activity.showSnackbar(
                        SnackbarType.Error,
                        StringIds.errorSnackbarMessage,
                        DrawableIds.icon_warning_triangle)
                }
                null -> Unit
            }
            // Runs in the composition body right after handing the message to the activity.
            // Clearing it keeps a later recomposition from dispatching the same state again.
            sharedViewModel.clearState()
        } else {
            // Here clearing is deferred: StandaloneSnackbar calls back once it reports the
            // snackbar as shown.
            showSnackbar(snackbarHostState, snackbarState) { sharedViewModel.clearState() }
        }
    }
}

@Composable
private fun EventFlow<CollectionsNavigationAction>.HandleNavigation() {
    val fragment = LocalFragment.current
    // Each delivered action is handled here. When there is no fragment in the composition locals,
    // the action is dropped without navigating.
    RetrieveAsEffect { action ->
        when (action) {
            is CollectionsNavigationAction.OpenCollectionDetails -> fragment?.let {
                // The destination is built from the clicked collection's id, so the detail screen
                // receives it as its argument.
                fragment.findNavController()?.navigate(
                    OpenCollectionsDetail.create(action.id)
                )
            }
            // Nothing happens when the fragment is missing or its activity is not a MainActivity.
            CollectionsNavigationAction.ShowExerciseScreen -> {
                (fragment?.activity as? MainActivity)?.selectScreen(MainScreen.Exercise)
            }
        }
    }
}

/**
 * shouldShow is true for any non-null state. The content picks the text and icon by type, using
 * the same resources as the activity path.
 */
@Composable
private fun showSnackbar(
    snackbarHostState: SnackbarHostState,
    snackbarState: UiState?,
    onSnackbarShown: () -> Unit
) {
    StandaloneSnackbar(
        snackbarHostState = snackbarHostState,
        shouldShow = snackbarState != null,
        snackbarShown = onSnackbarShown,
        snackbarContent = {
            when (snackbarState?.snackbarType) {
                SnackbarType.Normal -> TextWithStatusIcon(
                    text = stringResource(R.string.collection_deleted),
                    modifier = this.run {
                        // align comes from the content lambda's receiver scope. zIndex 300f makes
                        // this variant draw above its lower-z siblings in the same parent.
                        Modifier.align(Alignment.Center)
                            .zIndex(300f)
                    },
                    icon = DrawableIds.check_stroked_round
                )
                SnackbarType.Error -> TextWithOptionalIcon(
                    text = stringResource(StringIds.errorSnackbarMessage),
                    modifier = this.run { Modifier.align(Alignment.Center) },
                    icon = DrawableIds.icon_warning_triangle
                )
                null -> Unit
            }
        }
    )
}
