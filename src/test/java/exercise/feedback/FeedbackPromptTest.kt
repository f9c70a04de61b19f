/*
 * Exercises the feedback prompt end to end: finished-exercise events are posted on the shared
 * event dispatcher, and dialogs are read and answered through ShadowDialog by their visible texts.
 * The test walks the negative path (feedback, consent, then a SENDTO intent) and the positive path
 * (agreement, then a market link). It also checks that analytics recorded one FEEDBACK value per
 * answer and that no prompt appears after positive feedback.
 */
package exercise.feedback

import analytics.AnalyticsScreen
import analytics.AnalyticsTracker
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import app.res.StyleIds
import events.EventDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The feedback prompt as the app sets it up at start: threshold of three finished exercises, positive feedback once. */
@RunWith(RobolectricTestRunner::class)
class FeedbackPromptTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Collects only events with parameters; the tracker's other calls are ignored.
     */
    private val tracked = mutableListOf<Pair<String, Map<String, String>>>()
    private val tracker = object : AnalyticsTracker {
        override fun trackScreen(screen: AnalyticsScreen, parameters: Map<String, String>) = Unit
        override fun setUserProperty(propertyName: String, value: String) = Unit
        override fun trackEvent(eventName: String, parameterKey: String?, parameterValue: String?) = Unit
        override fun trackEventWithParameters(eventName: String, parameters: Map<String, String>) {
            tracked += eventName to parameters
        }
    }

    /**
     * Each post counts as one finished exercise toward the threshold.
     */
    private fun finishExercises(count: Int) = repeat(count) { EventDispatcher.getInstance().post(FinishExerciseTracking()) }

    /** The shown prompt dialog's title, or null when none shows. */
    private fun shownTitle(): String? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.let { texts(it.window!!.decorView).first() }

    /**
     * Collects TextView texts depth-first, so the first entry is the dialog's topmost text, which
     * is taken as its title.
     */
    private fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    private fun answer(textRes: Int) {
        val dialog = ShadowDialog.getLatestDialog()
        fun find(view: View): View? = when {
            // Matches on the resolved string, so a button is found by its label rather than by an
            // id.
            view is TextView && view.text == app.getString(textRes) -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        find(dialog.window!!.decorView)!!.performClick()
        // Lets the click's follow-up dialog or started activity appear before the next assertion.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun promptAfterThreeExercisesAndPositiveFeedbackOnce() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The controller is handed over through the dispatcher with the recording tracker, as at
        // app start.
        EventDispatcher.getInstance().post(FeedbackDialogController(activity, tracker))

        finishExercises(2)
        assertNull(shownTitle())
        finishExercises(1)
        assertEquals(app.getString(StyleIds.FEEDBACK_TITLE), shownTitle())
        answer(StyleIds.FEEDBACK_NEGATIVE)
        assertEquals(app.getString(StyleIds.CONSENT_TITLE), shownTitle())
        answer(StyleIds.CONSENT_POSITIVE)
        assertNull(shownTitle())
        // Agreeing after negative feedback starts a SENDTO intent.
        assertEquals(Intent.ACTION_SENDTO, shadowOf(app).nextStartedActivity.action)

        finishExercises(2)
        assertNull("the threshold counts again after a prompt", shownTitle())
        finishExercises(1)
        answer(StyleIds.FEEDBACK_POSITIVE)
        assertEquals(app.getString(StyleIds.AGREEMENT_TITLE), shownTitle())
        answer(StyleIds.AGREEMENT_POSITIVE)
        assertEquals("market", shadowOf(app).nextStartedActivity.data?.scheme)
        // One tracked event per feedback answer, in the order given: the negative one first.
        assertEquals(listOf("COULD_BE_BETTER", "GOOD"), tracked.map { it.second.getValue("FEEDBACK") })

        finishExercises(3)
        assertNull("no prompt after positive feedback", shownTitle())
    }
}
