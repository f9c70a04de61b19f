/*
 * Reports a more-settings screen view to the injected tracker; SettingsActivity calls it on each
 * resume, so each return counts again.
 */
package nl.talrero.mindfulness.presentation.settings

import analytics.AnalyticsScreen
import analytics.AnalyticsTracker
import analytics.trackScreen

class SettingsAnalytics(
    private val analyticsTracker: AnalyticsTracker
) {

    /** Tracks a view of the more-settings screen. */
    fun trackMoreSettingsOpened() {
        analyticsTracker.trackScreen(
            AnalyticsScreen.MoreSettings
        )
    }
}
