/*
 * Implements AnalyticsTracker with every call doing nothing. Unlike the Firebase tracker, it does
 * not implement EventTracker, so it cannot receive forwarded errors.
 */
package nl.talrero.mindfulness.generic.analytics

import analytics.AnalyticsScreen
import analytics.AnalyticsTracker

class NoOpAnalyticsTracker : AnalyticsTracker {
    override fun trackScreen(screen: AnalyticsScreen, parameters: Map<String, String>) = Unit

    override fun setUserProperty(propertyName: String, value: String) = Unit

    override fun trackEvent(eventName: String, parameterKey: String?, parameterValue: String?) = Unit

    override fun trackEventWithParameters(eventName: String, parameters: Map<String, String>) = Unit
}
