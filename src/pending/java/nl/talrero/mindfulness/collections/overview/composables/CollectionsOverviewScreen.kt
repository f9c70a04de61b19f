package nl.talrero.mindfulness.collections.overview.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.r0_2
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
import events.EventFlow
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
import res.StringFormats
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
    // Remembered so the same host survives recomposition; a new host each pass would drop a
    // snackbar that is already showing.
    val snackbarHostState = remember { SnackbarHostState() }

    val isLoggedIn by accountHeaderViewModel.isLoggedIn.observeAsState()
    val state by overviewViewModel.collections.collectAsStateWithLifecycle()
    val snackbarState by sharedViewModel.snackbarMessage.collectAsStateWithLifecycle()

    overviewViewModel.actionsFlow.HandleNavigation()

    accountHeaderViewModel.navigationActions.HandleAccountNavigation()

    // Safe cast: yields null outside MainActivity, which sends the message to the screen's own
    // host below.
    val activity = LocalContext.current as? MainActivity

    Box(
        modifier = r0_2.c(modifier),
        contentAlignment = Alignment.Center
    ) {
        CollectionOverview(
            collections = state,
            isLoggedIn = isLoggedIn == false,
            onItemClicked = { collection -> overviewViewModel.onCollectionClicked(collection) },
            onSignInClicked = { accountHeaderViewModel.onAccountButtonClicked() },
            onRegisterClicked = { accountHeaderViewModel.onLogoClicked() },
            onRetryLoading = { overviewViewModel.onShowExerciseClicked() }
        )
        // The activity shows the snackbar when it can; otherwise this screen hosts it itself.
        if (activity != null && !activity.isShowingOverlay()) {
            when(snackbarState?.snackbarType) {
                SnackbarType.Normal -> {
                    activity.showSnackbar(
                        SnackbarType.Normal,
                        StringFormats.MSG_BUDDY_INVITATION_SENT,
                        DrawableIds.check_stroked_round)
                }
                SnackbarType.Error -> {
                    activity.showSnackbar(
                        SnackbarType.Error,
                        StringFormats.MSG_ERROR,
                        DrawableIds.icon_warning_triangle)
                }
                // A null state means no pending message, so nothing is forwarded.
                null -> Unit
            }
            // Reports the message as shown as soon as it is handed off, because the activity takes
            // over displaying it from here.
            sharedViewModel.onSnackbarShown()
        } else {
            showSnackbar(snackbarHostState, snackbarState) { sharedViewModel.onSnackbarShown() }
        }
    }
}

@Composable
private fun EventFlow<CollectionsNavigationAction>.HandleNavigation() {
    val fragment = LocalFragment.current
    RetrieveAsEffect { action ->
        when (action) {
            is CollectionsNavigationAction.OpenCollectionDetails -> fragment?.let {
                fragment.findNavController()?.navigate(
                    OpenCollectionsDetail.factory(action.collectionId)
                )
            }
            // Switches the activity's main screen instead of navigating inside this fragment's
            // graph.
            CollectionsNavigationAction.ShowExerciseScreen -> {
                (fragment?.activity as? MainActivity)?.selectScreen(MainScreen.Exercise)
            }
        }
    }
}

@Composable
private fun showSnackbar(
    snackbarHostState: SnackbarHostState,
    snackbarState: UiState?,
    onSnackbarShown: () -> Unit
) {
    StandaloneSnackbar(
        snackbarHostState = snackbarHostState,
        visible = snackbarState != null,
        onSnackbarShown = onSnackbarShown,
        content = {
            when (snackbarState?.snackbarType) {
                SnackbarType.Normal -> TextWithStatusIcon(
                    title = stringResource(StringFormats.MSG_BUDDY_INVITATION_SENT),
                    itemModifier = this.run {
                        Modifier.align(Alignment.CenterHorizontally)
                            .zIndex(300f)
                    },
                    icon = DrawableIds.check_stroked_round
                )
                SnackbarType.Error -> TextWithOptionalIcon(
                    title = stringResource(StringFormats.MSG_ERROR),
                    modifier = this.run { Modifier.align(Alignment.CenterHorizontally) },
                    icon = DrawableIds.icon_warning_triangle
                )
                // A null state shows no content, matching the hidden snackbar.
                null -> Unit
            }
        }
    )
}
