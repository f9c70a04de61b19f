/* Stand-in for the feedback-prompt library (see prompt/AppComponents.kt): the user's answers so far. */
package prompt

interface FeedbackResponse {
    val rating: FeedbackRating?
    val consent: ConsentChoice?

    enum class FeedbackRating { POSITIVE, CRITICAL }

    enum class ConsentChoice { AGREED, DECLINED }
}
