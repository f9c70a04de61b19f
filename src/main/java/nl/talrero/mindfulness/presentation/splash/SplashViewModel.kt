/*
 * Decides where the app starts and sends that choice as one SplashNavigationAction on an event
 * channel, which is exposed to the activity as events.
 */
package nl.talrero.mindfulness.presentation.splash

import androidx.lifecycle.ViewModel
import app.settings.OnboardingPendingCheck
import mvvm.EventChannel
import onboarding.ShouldShowOnboardingCase

class SplashViewModel(
    private val newsItemId: String?,
    private val shouldShowOnboarding: ShouldShowOnboardingCase,
    private val shouldShowTermsOfUse: OnboardingPendingCheck,
) : ViewModel() {

    private val mutableEvents = EventChannel<SplashNavigationAction>()
    val events = mutableEvents.asEventFlow()

    fun decideStartDestination() {
        // The order sets the priority: pending terms of use come before onboarding, and onboarding
        // comes before a news item. A news identifier therefore opens its item only when both
        // checks pass; with no identifier, the app goes to main.
        when {
            shouldShowTermsOfUse.isPending() -> mutableEvents.send(SplashNavigationAction.NavigateToTermsOfUse)
            shouldShowOnboarding() -> mutableEvents.send(SplashNavigationAction.NavigateToOnboarding)
            newsItemId != null -> mutableEvents.send(SplashNavigationAction.OpenNewsItem(newsItemId))
            else -> mutableEvents.send(SplashNavigationAction.NavigateToMain)
        }
    }
}
