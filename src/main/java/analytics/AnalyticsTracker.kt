package analytics

/**
 * Records screens, events and user properties. The first four members are what a backend
 * implements; the others are the forms the screens' trackers call, each passed on to one of them.
 */
interface AnalyticsTracker {
    fun trackScreen(screen: AnalyticsScreen, parameters: Map<String, String>)

    fun setUserProperty(propertyName: String, value: String)

    fun trackEvent(eventName: String, parameterKey: String? = null, parameterValue: String? = null)

    fun trackEventWithParameters(eventName: String, parameters: Map<String, String>)

    fun trackEvent(eventName: String, eventPayload: Map<String, String>) =
        trackEventWithParameters(eventName, eventPayload)

    fun track(event: String, parameters: Map<String, String> = emptyMap()) =
        trackEventWithParameters(event, parameters)

    fun track(screen: AnalyticsScreen, data: Map<String, String> = emptyMap()) = trackScreen(screen, data)

    fun trackScreenViewed(screen: AnalyticsScreen) = trackScreen(screen, emptyMap())

    /** A questionnaire answer: the question is the parameter key, the answer its value. */
    fun trackAnswer(eventName: String, question: String, answer: String) = trackEvent(eventName, question, answer)
}
