package analytics

fun AnalyticsTracker.trackScreen(screen: AnalyticsScreen) = trackScreen(screen, emptyMap())

/** Adds the parameter only when it has a value. */
fun Map<String, String>.withParameter(key: String, value: String?): Map<String, String> =
    if (value != null) this + (key to value) else this

@JvmName("withParameterOf")
fun withParameter(parameters: Map<String, String>, key: String, value: String?) = parameters.withParameter(key, value)

fun create(parameters: Map<String, String>, key: String, value: String?) = parameters.withParameter(key, value)

/** Always adds the parameter, empty when it has no value. */
fun Map<String, String>.maybeEmpty(key: String, value: String?): Map<String, String> = this + (key to value.orEmpty())
