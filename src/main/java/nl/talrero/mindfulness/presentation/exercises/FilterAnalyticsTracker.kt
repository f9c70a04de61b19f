/*
 * Sends analytics for the exercises screen: screen views, filter changes and search terms.
 * Duration and category filters share one event name and differ only in the category value. The
 * boolean becomes SET or RESET.
 */
package nl.talrero.mindfulness.presentation.exercises

import analytics.AnalyticsScreen
import analytics.AnalyticsTracker
import analytics.trackScreen

class FilterAnalyticsTracker(private val analyticsTracker: AnalyticsTracker) {

    private fun trackFilterEvent(category: String, filterSet: Boolean) {
        analyticsTracker.track(
            "FILTER_ACTIVITY",
            mapOf(
                "ACTIVITY_CATEGORY" to category,
                "ACTIVITY_TYPE" to if (filterSet) "SET" else "RESET",
            )
        )
    }

    fun trackDurationFilter(isSet: Boolean) {
        trackFilterEvent(category = "Duur", isSet)
    }

    fun trackCategoryFilter(category: String, isSet: Boolean) {
        trackFilterEvent(category = category, isSet)
    }

    fun trackExercisesScreen() {
        analyticsTracker.trackScreen(AnalyticsScreen.Exercises)
    }

    /**
     * The query is sent exactly as given, including an empty string.
     */
    fun trackSearch(query: String) {
        analyticsTracker.track(
            "SEARCH_ACTIVITY",
            mapOf(
                "SEARCH_TERM" to query
            )
        )
    }

    companion object
}
