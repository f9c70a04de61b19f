/*
 * Turns each SplashNavigationAction into a start of the matching activity, then finishes the
 * launching activity so that pressing back does not return to it.
 */
package nl.talrero.mindfulness.presentation.splash

import android.app.Activity
import android.content.Intent
import nl.talrero.mindfulness.onboarding.OnboardingActivity
import nl.talrero.mindfulness.presentation.main.MainActivity
import nl.talrero.mindfulness.termsofuse.TermsOfUseActivity

class SplashNavigator(private val activity: Activity) {

    /**
     * The when is an expression over a sealed interface, so it must cover every action; adding an
     * action without a branch fails to compile.
     */
    fun navigate(event: SplashNavigationAction) = when (event) {
        is SplashNavigationAction.NavigateToMain -> navigateToMain()
        is SplashNavigationAction.NavigateToOnboarding -> navigateToOnboarding()
        is SplashNavigationAction.NavigateToTermsOfUse -> navigateToTermsOfUse()
        is SplashNavigationAction.OpenNewsItem -> navigateToNewsItem(event.newsItemID)
    }

    private fun navigateToMain() {
        activity.startActivity(MainActivity.createIntent(activity, currentIntent = activity.intent))
        activity.finish()
    }

    private fun navigateToOnboarding() {
        activity.startActivity(OnboardingActivity.newIntent(activity, true, activity.intent))
        activity.finish()
    }

    private fun navigateToTermsOfUse() {
        activity.startActivity(TermsOfUseActivity.createIntent(activity, activity.intent))
        activity.finish()
    }

    private fun navigateToNewsItem(newsItemId: String) {
        // Built directly instead of through MainActivity.createIntent, so the launching intent is
        // not passed along; only the news identifier goes with it, under the same key
        // SplashActivity reads.
        val mainActivity = Intent(activity, MainActivity::class.java)
        mainActivity.putExtra("newsIdentifier", newsItemId)

        activity.startActivity(mainActivity)
        activity.finish()
    }
}
