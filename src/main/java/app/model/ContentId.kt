package app.model

/**
 * The onboarding's argument: whether it was opened from the app's start.
 */
class ContentId(private val fromStart: Boolean) {
    fun isFromStart(): Boolean = fromStart
}
