/*
 * Stand-in for the feedback-prompt library (see prompt/AppComponents.kt): the prompt's state. A rating leads to the
 * agreement (positive) or consent (critical) question; that answer ends the prompt and is recorded.
 */
package viewmodel

import prompt.FeedbackPrompt
import prompt.FeedbackRepository
import prompt.FeedbackResponse
import prompt.FeedbackResponse.ConsentChoice
import prompt.FeedbackResponse.FeedbackRating
import prompt.PromptEvent

class FeedbackViewModel(
    private val repository: FeedbackRepository,
    private val prompt: FeedbackPrompt,
) : FeedbackResponse {
    override var rating: FeedbackRating? = null
        private set
    override var consent: ConsentChoice? = null
        private set

    fun submitRating(rating: FeedbackRating) {
        this.rating = rating
        consent = null
        when (rating) {
            FeedbackRating.POSITIVE -> prompt.showAgreementDialog()
            FeedbackRating.CRITICAL -> prompt.showConsentDialog()
        }
    }

    fun submitConsent(choice: ConsentChoice) {
        consent = choice
        val agreed = choice == ConsentChoice.AGREED
        val event = when (rating) {
            FeedbackRating.POSITIVE ->
                if (agreed) PromptEvent.USER_GAVE_POSITIVE_FEEDBACK else PromptEvent.USER_DECLINED_POSITIVE_FEEDBACK
            FeedbackRating.CRITICAL ->
                if (agreed) PromptEvent.USER_GAVE_CRITICAL_FEEDBACK else PromptEvent.USER_DECLINED_CRITICAL_FEEDBACK
            null -> null
        }
        prompt.dismissPrompt(false)
        event?.let(repository::record)
    }
}
