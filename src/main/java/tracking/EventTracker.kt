package tracking

/**
 * Receives the errors that [logging.Logger] reports once it is registered at start.
 */
interface EventTracker {
    fun error(throwable: Throwable, message: String)
}
