/*
 * Reports the More screen as a viewed screen to the injected analytics tracker whenever called.
 */
package nl.talrero.mindfulness.presentation.more

import analytics.AnalyticsScreen
import analytics.AnalyticsTracker
import analytics.trackScreen

internal class MoreAnalytics(
    private val analyticsTracker: AnalyticsTracker
) {

    fun trackMoreScreen() {
        analyticsTracker.trackScreen(AnalyticsScreen.More)
    }
}
