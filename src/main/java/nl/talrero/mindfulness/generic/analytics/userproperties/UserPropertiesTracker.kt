/*
 * Sends six user properties to the AnalyticsTracker, each under a fixed snake_case key. Every
 * value goes through toString first, so a count of 3 is sent as "3" and a flag as "true" or
 * "false". Nothing is stored here.
 */
package nl.talrero.mindfulness.generic.analytics.userproperties

import analytics.AnalyticsTracker

/** The user properties the analytics tracker holds, each under its own name. */
class UserPropertiesTracker(private val analyticsTracker: AnalyticsTracker) {

    fun setCollectionsCount(count: Int) = analyticsTracker.setUserProperty("collections_count", count.toString())

    fun setNotificationStatus(enabled: Boolean) = analyticsTracker.setUserProperty("notifications_enabled", enabled.toString())

    fun setLoggedIn(loggedIn: Boolean) = analyticsTracker.setUserProperty("logged_in", loggedIn.toString())

    fun setCollectivityUser(collectivity: Boolean) = analyticsTracker.setUserProperty("collectivity_user", collectivity.toString())

    fun setAskMood(askMood: Boolean) = analyticsTracker.setUserProperty("ask_mood", askMood.toString())

    fun setEndingSignal(endingSignal: Boolean) = analyticsTracker.setUserProperty("ending_signal", endingSignal.toString())
}
