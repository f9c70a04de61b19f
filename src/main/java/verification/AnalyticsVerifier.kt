/*
 * Validates analytics event names, parameters and user properties against fixed limits, and
 * reports each breach through the caller's log callback without throwing or filtering. The public
 * checks delegate to checkName, which tests the pattern, the length and the reserved prefixes, and
 * to checkValue, which tests only length. One event can therefore produce several log calls.
 */
package verification

/**
 * Checks events and user properties against the analytics limits before they are sent, and hands
 * each violation to [log]. Nothing is dropped: the backend decides what to do with them.
 */
class AnalyticsVerifier {

    fun verifyEvent(name: String, parameters: Map<String, String>, log: (Throwable) -> Unit) {
        checkName("Event", name, MAX_NAME_LENGTH, log)
        // Exceeding the count is logged, but every parameter is still checked below; for example,
        // 30 parameters give one count error plus any per-parameter errors.
        if (parameters.size > MAX_PARAMETERS) {
            log(IllegalArgumentException("Event $name has ${parameters.size} parameters, at most $MAX_PARAMETERS"))
        }
        for ((key, value) in parameters) {
            checkName("Parameter of $name", key, MAX_NAME_LENGTH, log)
            checkValue("Parameter $key of $name", value, MAX_PARAMETER_VALUE_LENGTH, log)
        }
    }

    fun verifyUserProperty(name: String, value: String, log: (Throwable) -> Unit) {
        checkName("User property", name, MAX_USER_PROPERTY_NAME_LENGTH, log)
        checkValue("User property $name", value, MAX_USER_PROPERTY_VALUE_LENGTH, log)
    }

    private fun checkName(what: String, name: String, maxLength: Int, log: (Throwable) -> Unit) {
        // All three rules share one message, so a name such as firebase_x, which matches the
        // pattern, is reported with the generic wording about letters and length.
        if (!NAME.matches(name) || name.length > maxLength || RESERVED_PREFIXES.any { name.startsWith(it) }) {
            log(IllegalArgumentException("$what name '$name' is invalid: letters, digits and _, starting with a letter, at most $maxLength"))
        }
    }

    private fun checkValue(what: String, value: String, maxLength: Int, log: (Throwable) -> Unit) {
        if (value.length > maxLength) log(IllegalArgumentException("$what is longer than $maxLength characters"))
    }

    private companion object {
        val NAME = Regex("[A-Za-z][A-Za-z0-9_]*")
        val RESERVED_PREFIXES = listOf("firebase_", "google_", "ga_")
        const val MAX_NAME_LENGTH = 40
        const val MAX_PARAMETERS = 25
        const val MAX_PARAMETER_VALUE_LENGTH = 100
        const val MAX_USER_PROPERTY_NAME_LENGTH = 24
        const val MAX_USER_PROPERTY_VALUE_LENGTH = 36
    }
}
