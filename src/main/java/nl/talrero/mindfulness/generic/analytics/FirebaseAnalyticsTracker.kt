/*
 * Sends screen views, user properties, events and logged errors to Firebase Analytics. Each path
 * first passes the data to the verifier along with Logger.e, then writes a debug log line, then
 * hands the data to Firebase. The single-parameter and error entry points both funnel into
 * trackEventWithParameters, so they follow the same verify, log and send order.
 */
package nl.talrero.mindfulness.generic.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent
import logging.Logger
import analytics.AnalyticsScreen
import analytics.AnalyticsTracker
import tracking.EventTracker
import util.safeLet
import verification.AnalyticsVerifier

class FirebaseAnalyticsTracker(private val context: Context, private val analyticsVerifier: AnalyticsVerifier) : AnalyticsTracker,
    EventTracker {
    /**
     * Lazy, so the Firebase instance is first fetched on the first tracking call rather than at
     * construction.
     */
    private val firebaseAnalytics by lazy { FirebaseAnalytics.getInstance(context) }

    override fun trackScreen(screen: AnalyticsScreen, parameters: Map<String, String>) {
        // The plus keeps the right-hand entries on key clashes, so a caller-supplied SCREEN_NAME
        // replaces screen.key.
        val params = mapOf(
            FirebaseAnalytics.Param.SCREEN_NAME to screen.key,
            FirebaseAnalytics.Param.SCREEN_CLASS to screen.screenClass.key
        ) + parameters
        // The verifier sees the merged map, including the two screen keys, while the debug line
        // below prints only the caller's parameters.
        analyticsVerifier.verifyEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params, Logger::e)
        Logger.debug("[Firebase] Screen: ${screen.key} ${if (parameters.isNotEmpty()) { "with $parameters" } else ""}")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            for ((key, value) in params) {
                param(key, value)
            }
        }
    }

    override fun setUserProperty(propertyName: String, value: String) {
        analyticsVerifier.verifyUserProperty(propertyName, value, Logger::e)
        Logger.debug("[Firebase] Setting user property: $propertyName to $value")
        firebaseAnalytics.setUserProperty(propertyName, value)
    }

    override fun trackEvent(eventName: String, parameterKey: String?, parameterValue: String?) {
        trackEventWithParameters(
            eventName,
            safeLet(parameterKey, parameterValue) { key, value -> mapOf(key to value) } ?: emptyMap()
        )
    }

    override fun trackEventWithParameters(eventName: String, parameters: Map<String, String>) {
        analyticsVerifier.verifyEvent(eventName, parameters, Logger::e)
        Logger.debug("[Firebase] Logging event: $eventName with $parameters")
        firebaseAnalytics.logEvent(
            eventName,
            Bundle().apply {
                parameters.forEach { (key, value) -> putString(key, value) }
            }
        )
    }

    /** The errors the Logger hands on are recorded as an event with the error's type and message. */
    override fun error(throwable: Throwable, message: String) {
        // Both values are cut to their first 100 characters, e.g. a 250-character message keeps
        // characters 1 to 100.
        trackEventWithParameters(
            "APP_ERROR",
            mapOf("ERROR_TYPE" to throwable.javaClass.simpleName.take(100), "ERROR_MESSAGE" to message.take(100))
        )
    }
}
