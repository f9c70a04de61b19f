/* Stand-in for the feedback-prompt library (see prompt/AppComponents.kt): what the app does with an answer. */
package prompt

import android.content.Context

fun interface FeedbackAction {
    fun onInteraction(context: Context, event: PromptEvent)
}
