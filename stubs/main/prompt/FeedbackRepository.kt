/* Stand-in for the feedback-prompt library (see prompt/AppComponents.kt): where the prompt's answers go. */
package prompt

fun interface FeedbackRepository {
    fun record(event: PromptEvent)
}
