/*
 * Resolves SplashViewModel from the global Koin container and checks where decideStartDestination
 * sends the user as stored state changes. Each decide builds a fresh view model with the news
 * identifier as its Koin parameter and returns the single-use event it posted, or null when there
 * is none.
 */
package nl.talrero.mindfulness.presentation.splash

import app.settings.MarkOnboardingSeen
import app.domain.CompleteOnboarding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** The app's start (Koin from the startup provider) and the splash routing for each stored state. */
@RunWith(RobolectricTestRunner::class)
class SplashDecisionTest {

    private val koin get() = GlobalContext.get()

    private fun decide(newsIdentifier: String?): SplashNavigationAction? {
        val viewModel = koin.get<SplashViewModel> { parametersOf(newsIdentifier) }
        viewModel.decideStartDestination()
        // getContentIfNotHandled hands the action out once only.
        return viewModel.events.value?.getContentIfNotHandled()
    }

    @Test
    fun termsThenOnboardingThenNewsThenMain() {
        // The steps build on each other: each call below stores one more step as done, so their
        // order cannot change.
        assertEquals(SplashNavigationAction.NavigateToTermsOfUse, decide("news-1"))
        koin.get<MarkOnboardingSeen>().markSeen()
        assertEquals(SplashNavigationAction.NavigateToOnboarding, decide("news-1"))
        koin.get<CompleteOnboarding>().execute()
        assertEquals(SplashNavigationAction.OpenNewsItem("news-1"), decide("news-1"))
        assertEquals(SplashNavigationAction.NavigateToMain, decide(null))
    }
}
