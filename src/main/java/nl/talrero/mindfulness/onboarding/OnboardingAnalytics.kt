/*
 * Reports the more-introduction screen to the shared analytics tracker. The onboarding activity
 * calls it on each resume.
 */
package nl.talrero.mindfulness.onboarding

import analytics.AnalyticsScreen
import analytics.AnalyticsTracker

class OnboardingAnalytics(private val analyticsTracker: AnalyticsTracker) {

  fun trackMoreIntroduction() {
    analyticsTracker.track(AnalyticsScreen.MoreIntroduction)
  }
}
