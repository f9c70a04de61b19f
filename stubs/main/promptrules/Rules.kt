/* Stand-in for the feedback-prompt library (see prompt/AppComponents.kt): the rules the app sets up. */
package promptrules

import android.content.Context
import prompt.FeedbackAction
import prompt.PromptEvent

/** Decides from an event's count whether the prompt may show. */
fun interface EventRule {
    fun passes(count: Int): Boolean
}

/** What follows an answer of the user. */
fun interface InteractionRule {
    fun onInteraction(event: PromptEvent, action: FeedbackAction)
}

/** The prompt shows once the event happened [threshold] times (since it last showed). */
class ThresholdRule(private val threshold: Int) : EventRule {
    override fun passes(count: Int) = count >= threshold
}

/** The prompt shows no more once the event happened [limit] times. */
class LimitRule(private val limit: Int) : EventRule {
    override fun passes(count: Int) = count < limit
}

/** Hands the answer to the app's feedback action, with this context to act in. */
class ContextRule(private val context: Context) : InteractionRule {
    override fun onInteraction(event: PromptEvent, action: FeedbackAction) = action.onInteraction(context, event)
}
