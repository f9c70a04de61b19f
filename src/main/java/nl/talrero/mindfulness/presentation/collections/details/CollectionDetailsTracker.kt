/*
 * Reports user actions on the collection detail screen to the analytics tracker. It sends one
 * screen-opened call and four named events: deleting the list, and starting, saving or cancelling
 * a sort.
 */
package nl.talrero.mindfulness.presentation.collections.details

import analytics.AnalyticsScreen
import analytics.AnalyticsTracker
import analytics.trackScreen

class CollectionDetailsTracker(private val analyticsTracker: AnalyticsTracker) {

    fun trackDeleteList() =
        analyticsTracker.trackEvent(DELETE_LIST)

    fun trackScreenOpened() =
        analyticsTracker.trackScreen(AnalyticsScreen.CollectionDetail)

    fun trackCancelSortMyList() =
        analyticsTracker.trackEvent(CANCEL_SORT_MY_LIST)

    fun trackInitiateSortMyList() =
        analyticsTracker.trackEvent(INITIATE_SORT_MY_LIST)

    fun trackSaveSortMyList() =
        analyticsTracker.trackEvent(SAVE_SORT_MY_LIST)

    /**
     * Event names are passed to trackEvent exactly as these strings, so renaming a constant
     * changes the name that gets recorded.
     */
    companion object {
        private const val DELETE_LIST = "DELETE_LIST"
        private const val CANCEL_SORT_MY_LIST = "CANCEL_SORT_MY_LIST"
        private const val INITIATE_SORT_MY_LIST = "INITIATE_SORT_MY_LIST"
        private const val SAVE_SORT_MY_LIST = "SAVE_SORT_MY_LIST"
    }

}
