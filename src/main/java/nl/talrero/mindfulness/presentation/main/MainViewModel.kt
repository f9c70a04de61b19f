/*
 * Drives the main screen: it holds the bottom navigation state and the active exercise in two
 * state flows and sends one-off login events through a channel. Each public state flow is built
 * lazily, so its background coroutine in viewModelScope starts only on the first read. The news
 * flow keeps the More indicator in screen state current. Login runs as a coroutine with
 * onLoginUserError as its failure handler, which maps each failure to one error event.
 */
package nl.talrero.mindfulness.presentation.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalsanix.utility.utils.android.extensions.launchCatching
import auth.errors.NotMemberException
import auth.errors.SessionExpiredException
import event.EventFlow
import mvvm.EventChannel
import exercisestate.ExerciseState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import screens.MainScreen
import mainscreen.ScreenState
import navigation.NavItems
import navigation.NavItem
import navitems.NavItemFactory
import nl.talrero.mindfulness.domain.news.ShouldShowMoreIndicator
import nl.talrero.mindfulness.domain.program.FetchActiveExercise
import nl.talrero.mindfulness.domain.user.LoginUser
import timber.log.Timber

/**
 * Main screen ViewModel
 */
class MainViewModel(
    private val fetchActiveExercise: FetchActiveExercise,
    private val shouldDisplayMoreIndicator: ShouldShowMoreIndicator,
    private val mainTracker: MainNavigationTracker,
    private val loginUser: LoginUser
) : ViewModel() {

    private val loginEvents = EventChannel<LoginUiEvent>()

    /**
     * Returns an [EventFlow] of [LoginUiEvent] which can be observed to view events resulting from a login action
     */
    fun getLoginEventsFlow() = loginEventsFlow

    /**
     * Built from loginEvents, so it must stay declared after it, because Kotlin initializes
     * properties in declaration order.
     */
    private val loginEventsFlow: EventFlow<LoginUiEvent> = loginEvents.asEventFlow()

    /**
     * Starts with Start selected and the More indicator hidden until the news flow emits.
     */
    private val screenState = MutableStateFlow(
        ScreenState(
            items = buildNavigationItems(),
            displayMoreIndicator = false
        )
    )

    /**
     * StateFlow of ScreenState to observe
     */
    val screenStateFlow: StateFlow<ScreenState> by lazy {
        // Runs once, on the first read of screenStateFlow, including the read inside selectScreen;
        // later reads reuse the cached flow.
        observeNewsChanges()
        screenState.asStateFlow()
    }

    private val exerciseState = MutableStateFlow<ExerciseState>(ExerciseState.Loading)

    /**
     * StateFlow of ExerciseState to observe
     */
    val exerciseStateFlow: StateFlow<ExerciseState> by lazy {
        // Starts the fetch once, on first read; if the fetch fails, the handler only logs, so the
        // state stays Loading.
        loadActiveExercise()
        exerciseState.asStateFlow()
    }

    /**
     * Selects a screen
     * @param item is the NavItem<MainScreen> selected
     * @param interactionFromBottomNavigation defines whether the screen was selected from the bottom bar (true) or otherwise (false)
     */
    fun selectScreen(item: NavItem<MainScreen>, interactionFromBottomNavigation: Boolean = false) {
        // Compares the currently selected screen with the requested one, so reselecting the
        // current screen neither updates state nor tracks; for example, with Start selected,
        // choosing Start again does nothing.
        if (NavItems.selectedItem(screenStateFlow.value.items).value != item.value) {
            screenState.update {
                it.copy(items = NavItemFactory.select(it.items, item))
            }
            // Records an analytics event only when interactionFromBottomNavigation is true.
            mainTracker.trackNavigation(item.value, interactionFromBottomNavigation)
        }
    }

    /**
     * Handles the user's login consent and triggers the login
     * @return a job for the login action
     */
    fun onVGZLoginConsentGiven(): Job {
        // The returned Job lets the caller cancel or await the login.
        return viewModelScope.launchCatching(::onLoginUserError) {
            loginEvents.send(LoginUiEvent.ShowLoginLoading)
            loginUser()
            // Hiding the loading indicator comes before the success event, matching the order used
            // on failure.
            loginEvents.send(LoginUiEvent.HideLoginLoading)
            loginEvents.send(LoginUiEvent.ShowLoginSucceeded)
        }
    }

    private fun loadActiveExercise() {
        viewModelScope.launchCatching(::onFetchActiveExerciseFailed) {
            // A null result from fetchActiveExercise becomes Empty rather than leaving Loading.
            exerciseState.value = fetchActiveExercise()?.let {
                ExerciseState.Success(it)
            } ?: ExerciseState.Empty
        }
    }

    private fun observeNewsChanges() {
        viewModelScope.launchCatching({ Timber.e(it) }) {
            // collectLatest handles each new value in turn, and the update copies only the flag,
            // so the selected item is kept.
            shouldDisplayMoreIndicator().collectLatest { shouldDisplayIndicator ->
                screenState.update { state ->
                    state.copy(displayMoreIndicator = shouldDisplayIndicator)
                }
            }
        }
    }

    private fun onLoginUserError(error: Throwable) {
        Timber.e(error, "Failed to login")
        // Every failure first hides loading, then sends exactly one error event.
        loginEvents.send(LoginUiEvent.HideLoginLoading)
        // Session expiry and non-membership get their own events; any other error falls through to
        // the generic login error.
        when (error) {
            is SessionExpiredException -> loginEvents.send(LoginUiEvent.ShowUserSessionExpiredError)
            is NotMemberException -> loginEvents.send(LoginUiEvent.ShowUserIsNotAMemberError)
            else -> loginEvents.send(LoginUiEvent.ShowLoginError)
        }
    }

    private fun onFetchActiveExerciseFailed(error: Throwable) {
        Timber.e(error, "Could not fetch active exercise")
    }

    companion object {
        /**
         * Builds five items in bottom bar order, with only Start selected, which matches the
         * initial screen state.
         */
        fun buildNavigationItems(): ImmutableList<NavItem<MainScreen>> {
            return buildList {
                add(
                    NavItemFactory.createNavItem(screen = MainScreen.Start, isSelected = true)
                )
                add(
                    NavItemFactory.createNavItem(screen = MainScreen.Exercise)
                )
                add(
                    NavItemFactory.createNavItem(screen = MainScreen.Programs)
                )
                add(
                    NavItemFactory.createNavItem(screen = MainScreen.Collections)
                )
                add(
                    NavItemFactory.createNavItem(screen = MainScreen.More)
                )
            }.toImmutableList()
        }
    }
}
