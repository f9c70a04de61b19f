/*
 * Turns onboarding navigation events into activity actions. HomePage opens the main screen,
 * carrying over the current intent, and then closes onboarding. Finish only closes onboarding.
 */
package nl.talrero.mindfulness.onboarding

import android.app.Activity
import app.model.OnboardingNavigation
import nl.talrero.mindfulness.presentation.main.MainActivity

class OnboardingNavigator(private val activity: Activity) {

  fun navigate(action: OnboardingNavigation) {
    when (action) {
      OnboardingNavigation.HomePage -> {
        activity.startActivity(MainActivity.createIntent(activity, currentIntent = activity.intent))
        // Finishing removes onboarding from the back stack, so pressing back in the main screen
        // does not return here.
        activity.finish()
      }
      OnboardingNavigation.Finish -> activity.finish()
    }
  }
}
