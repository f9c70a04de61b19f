/*
 * Reports a screen view for a generic content page to the analytics tracker.
 */
package nl.talrero.mindfulness.presentation.more.genericcontent

import analytics.AnalyticsScreen
import analytics.AnalyticsTracker
import nl.talrero.mindfulness.presentation.more.genericcontent.model.GenericContentItemUIModel

class GenericContentAnalytics(private val analyticsTracker: AnalyticsTracker) {

    fun trackGenericContentView(genericContentItemUIModel: GenericContentItemUIModel) {
        // A null title means nothing is tracked. Otherwise the title is sent under
        // GENERIC_SCREEN_NAME, and the caller may already have prefixed it.
        genericContentItemUIModel.title
            ?.let { title ->
                analyticsTracker.trackScreen(
                    AnalyticsScreen.MoreGenericScreen,
                    mapOf("GENERIC_SCREEN_NAME" to title)
                )
            }
    }

    private companion object {
    }

}
