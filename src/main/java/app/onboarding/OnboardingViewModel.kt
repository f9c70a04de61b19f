/*
 * Backs the onboarding screen with its pages, the current page position and one-shot navigation
 * events. Steps are read and mapped only when steps is first accessed, and finishing sends
 * navigation and then marks onboarding complete.
 */
package app.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.domain.CompleteOnboarding
import app.domain.GetOnboardingSteps
import app.events.EventChannel
import app.model.ContentId
import app.model.OnboardingNavigation
import app.model.OnboardingPageUI
import app.model.PageState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * onboardingArg decides whether finishing goes to the home page or just closes the flow.
 */
class OnboardingViewModel(
    private val onboardingArg: ContentId,
    private val getOnboardingSteps: GetOnboardingSteps,
    private val completeOnboarding: CompleteOnboarding,
    private val onboardingPageUIMapper: OnboardingPageUIMapper,
) : ViewModel() {
    private val navigationChannel = EventChannel<OnboardingNavigation>()
    val navigationEvents: LiveData<OnboardingNavigation> = navigationChannel

    /**
     * Starts at FIRST to match the first page before the UI reports a position.
     */
    private val mutablePageState: MutableStateFlow<PageState> = MutableStateFlow(PageState.FIRST)
    val pageState: StateFlow<PageState> = mutablePageState.asStateFlow()

    private val stepsLiveData = MutableLiveData<List<OnboardingPageUI>>()

    // Steps are loaded on first access.
    private val stepsSource by lazy { stepsLiveData.also { loadSteps() } }
    val steps: LiveData<List<OnboardingPageUI>>
        get() = stepsSource

    private fun loadSteps() {
        val pageUiData = onboardingPageUIMapper.mapSteps(getOnboardingSteps.execute())
        // LiveData.value may only be set on the main thread, so steps must first be read there.
        stepsLiveData.value = pageUiData
    }

    fun finishOnboarding() {
        // A start-of-app launch goes to the home page; any other launch just ends the flow.
        when (onboardingArg.isFromStart()) {
            true -> navigationChannel.send(OnboardingNavigation.HomePage)
            false -> navigationChannel.send(OnboardingNavigation.Finish)
        }

        // This runs after the navigation event is sent, so the event is queued even if completing
        // fails.
        completeOnboarding.execute()
    }

    fun setPageState(pageState: PageState) {
        mutablePageState.update { pageState }
    }
}
