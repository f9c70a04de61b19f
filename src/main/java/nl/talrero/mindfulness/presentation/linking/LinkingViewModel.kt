/*
 * Opens links that arrive as app links, deeplinks or install referrers: LinkMapper parses each one
 * and handleLink dispatches it. Every branch leaves uiState at Idle or at an exercise result.
 * Navigation goes out on exerciseEvents, while login prompts and failures go out on errorEvents.
 * Exercise and login links run in viewModelScope, and their failures are passed to the matching
 * error handler.
 */
package nl.talrero.mindfulness.presentation.linking

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.errors.AlreadyLoggedInException
import app.rating.LaunchCountCheck
import com.jalsanix.utility.utils.android.extensions.launchCatching
import mvvm.EventChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.take
import linkmodel.LinkSource
import deeplink.LinkingError
import deeplink.LinkingEvent
import linkmodel.LinkingLink
import deeplink.LinkingNavigation
import logging.Logger
import exception.NotInUserGroupException
import nl.talrero.mindfulness.domain.exercises.ObserveExercise
import nl.talrero.mindfulness.domain.generic.extensions.removeQuotes
import nl.talrero.mindfulness.domain.user.StoreToken
import uistate.LinkingUiState

internal class LinkingViewModel(
    private val mapper: LinkMapper,
    private val initializeLogin: StoreToken,
    private val observeExercise: ObserveExercise,
    private val textProvider: TextProvider,
    private val tracker: ExerciseLinkTracker,
    private val isFreshInstall: LaunchCountCheck,
) : ViewModel() {
    /**
     * Carries navigation to news and programs, but not exercises, which are delivered through
     * uiState instead.
     */
    private val exerciseEventChannel = EventChannel<LinkingNavigation>()
    val exerciseEvents = exerciseEventChannel.asEventFlow()

    /**
     * Besides errors, this channel also carries ShowLoginFlow after a successful token login.
     */
    private val errorEventChannel = EventChannel<LinkingEvent>()
    val errorEvents = errorEventChannel.asEventFlow()

    private val mutableUiState = MutableStateFlow<LinkingUiState>(LinkingUiState.Loading)
    val uiState = mutableUiState.asStateFlow()

    private val mutableFreshInstallState = MutableStateFlow(false)
    /**
     * The launch check is read once, on first access, and the flow is never refreshed afterwards.
     */
    val freshInstallState by lazy {
        updateFreshInstallState()
        mutableFreshInstallState.asStateFlow()
    }

    private fun updateFreshInstallState() {
        mutableFreshInstallState.value = isFreshInstall.isEarlyLaunch()
    }

    private fun onLoginDeeplinkError(throwable: Throwable) {
        Logger.error(throwable, "Failed to login form Examplecorp login deeplink")
        // An AlreadyLoggedInException is only logged, so the user sees no error for it.
        if (throwable !is AlreadyLoggedInException) {
            errorEventChannel.send(LinkingEvent.ShowLinkingError(LinkingError.Login))
        }
    }

    private fun handleLoginToken(token: String) {
        mutableUiState.value = LinkingUiState.Idle
        viewModelScope.launchCatching(::onLoginDeeplinkError) {
            // Quotes are stripped from the token before it is stored, and only a completed store
            // sends ShowLoginFlow.
            initializeLogin(token.removeQuotes())
            errorEventChannel.send(LinkingEvent.ShowLoginFlow)
        }
    }

    private fun onExerciseDeeplinkError(throwable: Throwable) {
        Logger.error(throwable, "Failed to open exercise from deeplink")
        mutableUiState.value = LinkingUiState.Idle
        // Group membership failures get the generic text. Every other failure, not only network
        // failures, gets the network text.
        if (throwable is NotInUserGroupException) {
            errorEventChannel.send(
                LinkingEvent.ShowLinkingError(LinkingError.Exercise(textProvider.getGenericError())),
            )
        } else {
            errorEventChannel.send(
                LinkingEvent.ShowLinkingError(LinkingError.Exercise(textProvider.getNetworkError())),
            )
        }
    }

    private fun handleLink(
        link: LinkingLink?,
        isDeeplink: Boolean = false,
    ) {
        when (link) {
            is LinkingLink.LoginLink -> handleLoginToken(link.token)
            is LinkingLink.ExerciseLink -> handleExerciseLink(link.id, link.confetti, isDeeplink)
            is LinkingLink.NewsLink -> {
                mutableUiState.value = LinkingUiState.Idle
                exerciseEventChannel.send(LinkingNavigation.OpenNews(link.id))
            }

            is LinkingLink.ProgramLink -> {
                mutableUiState.value = LinkingUiState.Idle
                exerciseEventChannel.send(
                    LinkingNavigation.OpenProgram(
                        link.id,
                        if (isDeeplink) LinkSource.DeepLink else LinkSource.AppLink
                    )
                )
            }

            // A deeplink that is missing or can't be parsed also ends here, which clears the
            // Loading state.
            null -> mutableUiState.value = LinkingUiState.Idle
        }
    }

    /**
     * Splits on "&" and then on the first "=" only, so "uri=a=b&x" gives {uri: "a=b", x: ""}. If a
     * key repeats, its last value wins.
     */
    private fun String.parseQueryParameters(): Map<String, String> =
        split("&")
            .map { it.split("=", limit = 2) }
            .associate { it[0] to it.getOrElse(1) { "" } }

    private fun handleExerciseLink(
        exerciseId: String,
        confetti: Boolean,
        isDeepLink: Boolean,
    ) {
        viewModelScope.launchCatching(::onExerciseDeeplinkError) {
            mutableUiState.value = LinkingUiState.Loading
            // Only the first emitted exercise is used, so the collection finishes and the click is
            // tracked only once per link.
            observeExercise(exerciseId)
                .take(1)
                .collectLatest { exercise ->
                    tracker.trackExerciseOpen(exercise, isDeepLink)
                    mutableUiState.value =
                        LinkingUiState.Success(exercise, confetti)
                }
        }
    }

    // The referrer carries the deeplink in its "uri" query parameter.
    fun onReferrerLinkReceived(referrerLink: String) {
        // Whatever the "uri" parameter holds is treated as a deeplink, with no app-link parsing.
        val uri = Uri.parse(referrerLink.parseQueryParameters().getOrDefault("uri", ""))
        handleDeeplink(uri)
    }

    fun handleAppLink(link: Uri?) {
        // A null app link is ignored, which leaves uiState unchanged. A null deeplink, by
        // contrast, resets it to Idle.
        link?.let {
            handleLink(mapper.parseAppLink(link))
        }
    }

    fun handleDeeplink(deeplink: Uri?) {
        handleLink(mapper.parseDeeplink(deeplink), isDeeplink = true)
    }
}
