package nl.talrero.mindfulness.presentation.more.about

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import nl.talrero.mindfulness.R
import nl.talrero.mindfulness.presentation.main.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import testing.click
import testing.nodeWithText
import testing.waitFor

/** More → "Over mindfulness" lists the page's exercises; one tapped opens the player on it. */
@RunWith(RobolectricTestRunner::class)
class AboutFragmentTest {

    private val screen = Robolectric.buildActivity(MainActivity::class.java)

    @After
    fun tearDown() {
        screen.pause().stop().destroy()
        settle()
        ShadowChoreographer.setPaused(false)
    }

    // The Start tab animates without end: frames only come as the clock is moved on.
    private fun settle() = repeat(20) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    @Test
    fun aboutPageListsItsExercisesAndOneOpensThePlayer() {
        ShadowChoreographer.setPaused(true)
        val activity = screen.setup().get()
        settle()
        activity.window.decorView.nodeWithText("Meer")!!.click()
        settle()
        val aboutRow = ArrayList<View>().also {
            activity.window.decorView.findViewsWithText(it, activity.getString(R.string.more_about_mindfulness), View.FIND_VIEWS_WITH_TEXT)
        }.first()
        aboutRow.performClick()
        settle()

        val list = activity.findViewById<RecyclerView>(R.id.list_recycler_view)
        waitFor { list.childCount > 0 }
        list.getChildAt(0).performClick()
        settle()
        assertTrue(activity.isShowingOverlay())
    }
}
