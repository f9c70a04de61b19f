/*
 * Drives a first launch through the splash, terms-of-use and onboarding screens under Robolectric,
 * starting each screen by hand from the intent the previous one started. Each hop checks that the
 * "newsIdentifier" extra is carried on and that accepting the terms and finishing onboarding are
 * stored in the Koin-provided settings. The steps must run in launch order, because every recorded
 * intent is consumed as it is read.
 */
package nl.talrero.mindfulness.termsofuse

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.settings.OnboardingPendingCheck
import nl.talrero.mindfulness.onboarding.OnboardingActivity
import nl.talrero.mindfulness.presentation.main.MainActivity
import nl.talrero.mindfulness.presentation.splash.SplashActivity
import onboarding.ShouldShowOnboardingCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.click
import testing.nodeWithText

/** First run through the screens: splash → terms (accept) → onboarding pages (Next … Done), each step stored. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class FirstRunTest {

    /**
     * This is a getter, so each read goes to the global Koin context, the same container the
     * activities resolve from, rather than caching one.
     */
    private val koin get() = GlobalContext.get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Robolectric hands out and removes the oldest recorded started intent, so each call must
     * match the next screen launched.
     */
    private fun nextScreen(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /**
     * setup() takes the activity through create, start and resume, and idle() then runs whatever
     * those steps posted.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).setup().get().also { idle() }

    private fun tap(activity: Activity, text: String) {
        // The !! fails the test if no Compose node shows this text.
        activity.window.decorView.nodeWithText(text)!!.click()
        idle()
    }

    @Test
    fun acceptThenFinishAreStored() {
        val launch = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java).putExtra("newsIdentifier", "news-1")
        open(SplashActivity::class.java, launch)
        val termsIntent = nextScreen()
        assertEquals("news-1", termsIntent.getStringExtra("newsIdentifier"))

        val terms = open(TermsOfUseActivity::class.java, termsIntent)
        tap(terms, "Akkoord")
        // The pending flag must already be cleared by the tap itself, before onboarding opens.
        assertFalse(koin.get<OnboardingPendingCheck>().isPending())
        assertTrue(terms.isFinishing)
        val onboardingIntent = nextScreen()
        assertEquals("news-1", onboardingIntent.getStringExtra("newsIdentifier"))

        val onboarding = open(OnboardingActivity::class.java, onboardingIntent)
        // After these taps the screen must show "Aan de slag". The case still reporting true shows
        // that paging alone stores nothing.
        repeat(5) { tap(onboarding, "Volgende") }
        assertTrue(koin.get<ShouldShowOnboardingCase>()())
        tap(onboarding, "Aan de slag")
        assertFalse(koin.get<ShouldShowOnboardingCase>()())
        assertTrue(onboarding.isFinishing)
        val mainIntent = nextScreen()
        // Checking the component class name shows that onboarding targets MainActivity explicitly.
        assertEquals(MainActivity::class.java.name, mainIntent.component?.className)
        assertEquals("news-1", mainIntent.getStringExtra("newsIdentifier"))
    }
}
