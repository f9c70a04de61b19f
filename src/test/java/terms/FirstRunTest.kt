package terms

import app.model.ContentId
import app.model.OnboardingNavigation
import app.model.PageState
import app.onboarding.OnboardingViewModel
import app.settings.OnboardingPendingCheck
import onboarding.ShouldShowOnboardingCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** Accepting the terms and finishing the onboarding are stored, so the splash routes past them. */
@RunWith(RobolectricTestRunner::class)
class FirstRunTest {

    private val koin get() = GlobalContext.get()

    @Test
    fun acceptThenFinishAreStored() {
        val terms = koin.get<TodayViewModel>()
        terms.onAcceptTermsOfUseClicked()
        assertEquals(Unit, terms.navigationEvents.value)
        assertFalse(koin.get<OnboardingPendingCheck>().isPending())

        val onboarding = koin.get<OnboardingViewModel> { parametersOf(ContentId(true)) }
        val states = onboarding.steps.value.orEmpty().map { it.pageState }
        assertEquals(listOf(PageState.FIRST) + List(4) { PageState.NEUTRAL } + PageState.LAST, states)
        onboarding.finishOnboarding()
        assertEquals(OnboardingNavigation.HomePage, onboarding.navigationEvents.value)
        assertFalse(koin.get<ShouldShowOnboardingCase>()())
    }
}
