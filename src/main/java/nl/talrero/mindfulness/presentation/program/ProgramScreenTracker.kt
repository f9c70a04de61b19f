/*
 * Sends one Programs screen view to the analytics tracker with no extra properties.
 */
package nl.talrero.mindfulness.presentation.program

import analytics.AnalyticsScreen
import analytics.AnalyticsTracker

/**
 * Reports the programs screen to [AnalyticsTracker].
 */
internal class ProgramScreenTracker(
    private val analyticsTracker: AnalyticsTracker,
) {
    internal fun trackProgramsScreen() {
        analyticsTracker.trackScreen(AnalyticsScreen.Programs, emptyMap())
    }
}
