/*
 * Sends news-detail analytics: a READ_MESSAGE event and a MoreMessageDetail screen view, each with
 * the title under MESSAGE_TITLE.
 */
package nl.talrero.mindfulness.presentation.more.news.detail

import analytics.AnalyticsScreen
import analytics.AnalyticsTracker

internal class NewsDetailTracker(private val analyticsTracker: AnalyticsTracker) {
    internal fun trackReadMessage(title: String) {
        val payload = mapOf("MESSAGE_TITLE" to title)
        analyticsTracker.trackEvent(eventName = "READ_MESSAGE", eventPayload = payload)
    }

    internal fun trackMoreMessageDetail(newsTitle: String) {
        val payload = mapOf("MESSAGE_TITLE" to newsTitle)
        // This is reported as a screen view rather than an event, but uses the same payload.
        analyticsTracker.trackScreen(AnalyticsScreen.MoreMessageDetail, payload)
    }

    companion object
}
