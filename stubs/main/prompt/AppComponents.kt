/*
 * Stand-in for the rating/feedback-prompt library that the app configures in MindfulnessApplication and that no
 * registry serves: only the members the app calls. It counts the events posted to it (stored in the app's
 * preferences), shows the posted prompt host's feedback dialog once its event rules pass, opens the store listing
 * when the user agrees to rate, and hands the user's answers to the interaction rules.
 */
package prompt

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import promptrules.EventRule
import promptrules.InteractionRule
import promptrules.ThresholdRule
import promptsettings.PromptSettings
import tracking.TrackingKeyProvider

object AppComponents {
    private lateinit var context: Context
    private lateinit var counts: SharedPreferences
    private var settings = PromptSettings()
    private var feedbackAction: FeedbackAction? = null
    private val eventRules = mutableListOf<Pair<String, EventRule>>()
    private val interactionRules = mutableListOf<Pair<PromptEvent, InteractionRule>>()
    private var host: FeedbackPrompt? = null

    fun initialize(context: Context): AppComponents = apply {
        this.context = context.applicationContext
        counts = context.getSharedPreferences(settings.storeName, Context.MODE_PRIVATE)
        feedbackAction = null
        eventRules.clear()
        interactionRules.clear()
        host = null
    }

    fun setSettings(settings: PromptSettings): AppComponents = apply {
        this.settings = settings
        counts = context.getSharedPreferences(settings.storeName, Context.MODE_PRIVATE)
    }

    fun setFeedbackAction(action: FeedbackAction): AppComponents = apply { feedbackAction = action }

    fun addEventRule(event: TrackingKeyProvider, rule: EventRule): AppComponents =
        apply { eventRules += event.trackingKey to rule }

    fun addInteractionRule(event: PromptEvent, rule: InteractionRule): AppComponents =
        apply { interactionRules += event to rule }

    fun feedbackRepository(): FeedbackRepository = FeedbackRepository { event ->
        post(event)
        if (event == PromptEvent.USER_GAVE_POSITIVE_FEEDBACK) openStoreListing()
        feedbackAction?.let { action ->
            interactionRules.filter { it.first == event }.forEach { it.second.onInteraction(event, action) }
        }
    }

    /** A new host replaces the old one; the prompt shows at once if its rules already pass. */
    internal fun attach(prompt: FeedbackPrompt) {
        host = prompt
        showWhenDue()
    }

    internal fun post(event: TrackingKeyProvider) {
        val key = event.trackingKey
        counts.edit().putInt(key, count(key) + 1).apply()
        showWhenDue()
    }

    private fun count(key: String) = counts.getInt(key, 0)

    /** Shows the prompt when every event rule passes; the thresholds then count from zero again. */
    private fun showWhenDue() {
        val prompt = host ?: return
        if (eventRules.isEmpty() || !eventRules.all { (key, rule) -> rule.passes(count(key)) }) return
        counts.edit().apply {
            eventRules.filter { it.second is ThresholdRule }.forEach { putInt(it.first, 0) }
        }.apply()
        prompt.showFeedbackDialog(false)
    }

    private fun openStoreListing() {
        val listing = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
        runCatching { context.startActivity(listing.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
    }
}
