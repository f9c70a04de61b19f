/*
 * Sends the MoreAboutMindfulness screen event to the injected analytics tracker once per call.
 */
package nl.talrero.mindfulness.presentation.more.about

import analytics.AnalyticsScreen
import analytics.AnalyticsTracker

class AboutAnalytics(private val analyticsTracker: AnalyticsTracker) {
    fun trackScreen() {
        analyticsTracker.track(AnalyticsScreen.MoreAboutMindfulness)
    }
}
