/*
 * Reports a view of the program detail screen to the analytics tracker, attaching the program
 * title under a fixed data key.
 */
package nl.talrero.mindfulness.program.detail

import analytics.AnalyticsScreen
import analytics.AnalyticsTracker

class ProgramDetailAnalytics(
    private val analyticsTracker: AnalyticsTracker,
) {

    fun trackScreen(title: String) {
        analyticsTracker.track(
            screen = AnalyticsScreen.ProgramDetail,
            data = mapOf(PROGRAM_TITLE to title),
        )
    }

    companion object {
        private const val PROGRAM_TITLE = "PROGRAM_TITLE"
    }
}
