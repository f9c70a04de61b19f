package app.feedback

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.jalsanix.utility.utils.android.extensions.startActivitySafely
import nl.talrero.mindfulness.BuildConfig
import nl.talrero.mindfulness.R
import prompt.FeedbackAction
import prompt.PromptEvent

/**
 * When the user agrees to tell what could be better, opens an e-mail to the feedback address. The context may be
 * the application, so the mail app starts in its own task.
 */
class EmailFeedbackAction : FeedbackAction {
    override fun onInteraction(context: Context, event: PromptEvent) {
        if (event != PromptEvent.USER_GAVE_CRITICAL_FEEDBACK) return
        val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(context.getString(R.string.feedbackEmailAddress)))
            .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.feedbackEmailSubject, BuildConfig.VERSION_NAME))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivitySafely(mail)
    }
}
