/*
 * Reports the MoreNotifications screen to the analytics tracker when trackMoreNotifications is
 * called.
 */
package nl.talrero.mindfulness.presentation.reminders

import analytics.AnalyticsScreen
import analytics.AnalyticsTracker

class MoreNotificationsTracker(private val tracker: AnalyticsTracker) {

    fun trackMoreNotifications() {
        tracker.track(AnalyticsScreen.MoreNotifications)
    }

}
