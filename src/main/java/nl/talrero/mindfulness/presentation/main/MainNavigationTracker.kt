package nl.talrero.mindfulness.presentation.main

import analytics.AnalyticsTracker
import screens.MainScreen

class MainNavigationTracker(
    private val tracker: AnalyticsTracker,
) {
    /**
     * Tracks navigation to a main screen.
     * @param screen The navigated to main screen
     * @param interactionFromBottomNavigation Indicates if the navigation interaction resulted from a bottom navigation item selection
     */
    fun trackNavigation(
        screen: MainScreen,
        interactionFromBottomNavigation: Boolean,
    ) {
        // Only bottom-navigation selections are tracked; other navigation sends no event.
        if (interactionFromBottomNavigation) {
            tracker.trackEvent(
                eventName = "BOTTOM_NAVIGATION",
                parameterKey = "BOTTOM_NAVIGATION_ITEM",
                parameterValue = screen.screenName(),
            )
        }
    }

    /**
     * Labels sent to analytics differ from some screen names, such as Collections reported as
     * Lists.
     */
    private fun MainScreen.screenName() =
        when (this) {
            MainScreen.Collections -> "Lists"
            MainScreen.Programs -> "Programs"
            MainScreen.More -> "More"
            MainScreen.Exercise -> "Exercises"
            MainScreen.Start -> "Start"
        }
}
