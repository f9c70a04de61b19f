/* Stand-in for the feedback-prompt library (see prompt/AppComponents.kt): the host that shows the prompt's dialogs. */
package prompt

interface FeedbackPrompt {
    fun canShowAgain(): Boolean

    /** After a positive rating: asks the user to rate the app in the store. */
    fun showAgreementDialog()

    /** The prompt's first question: how the user likes the app. */
    fun showFeedbackDialog(triggeredByConfigChange: Boolean)

    /** After a critical rating: asks the user to send feedback. */
    fun showConsentDialog()

    fun dismissPrompt(triggeredByConfigChange: Boolean)

    fun onHostDestroyed(triggeredByConfigChange: Boolean)

    fun currentResponse(): FeedbackResponse
}
