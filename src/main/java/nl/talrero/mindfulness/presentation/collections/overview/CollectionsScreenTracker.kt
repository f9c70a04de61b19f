/*
 * Records a view of the collections screen through the analytics tracker on each call.
 */
package nl.talrero.mindfulness.presentation.collections.overview

import analytics.AnalyticsScreen
import analytics.AnalyticsTracker
import analytics.trackScreen

class CollectionsScreenTracker(private val analyticsTracker: AnalyticsTracker) {

    fun trackScreen() {
        analyticsTracker.trackScreen(AnalyticsScreen.Collections)
    }
}
