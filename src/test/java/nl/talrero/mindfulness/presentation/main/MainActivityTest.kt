/*
 * Launches MainActivity under Robolectric with the choreographer paused and moves frames forward
 * by hand through settle, since the Start tab keeps animating. The first test taps each bottom tab
 * by its text and checks the nav controller's destination, then presses back from a tab to Start
 * and once more from Start. The second test opens More, follows its about row and taps the first
 * list item, expecting the player overlay. tearDown destroys the activity, settles its last frames
 * and unpauses the choreographer.
 */
package nl.talrero.mindfulness.presentation.main

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.NavHostFragment
import java.time.Duration
import nl.talrero.mindfulness.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import testing.click
import testing.nodeWithText
import testing.viewWithText
import testing.waitFor

/** The main screen's bottom tabs through the nav graph, back from a tab to Start, then out of the app; the More tab's About page. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Built once per test instance; each test calls setup on it, and tearDown takes it through
     * pause, stop and destroy.
     */
    private val screen = Robolectric.buildActivity(MainActivity::class.java)

    /** Ends the screen (its animations stop) and lets its last frame run, so the next test's frames come. */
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

    private fun tap(activity: MainActivity, text: String) {
        // Finds the node showing the text from the decor view down and clicks it; the test fails
        // at the !! if no such text is shown.
        activity.window.decorView.nodeWithText(text)!!.click()
        settle()
    }

    @Test
    fun tabsOpenTheirScreensAndBackGoesToStartThenLeaves() {
        // Paused so that frames run only when settle moves the looper clock.
        ShadowChoreographer.setPaused(true)
        val activity = screen.setup().get()
        settle()
        // The container with the bottomNavigation id holds the NavHostFragment, whose controller
        // tracks the current tab.
        val navController = (activity.supportFragmentManager.findFragmentById(R.id.bottomNavigation) as NavHostFragment).navController
        assertEquals(R.id.startFragment, navController.currentDestination?.id)

        val tabs = listOf(
            "Oefeningen" to R.id.exerciseFragment,
            "Programma's" to R.id.programsFragment,
            "Collecties" to R.id.collectionsFragment,
            "Meer" to R.id.moreFragment,
            "Start" to R.id.startFragment,
        )
        // Tabs are tapped in this order, and each must land on its own destination; the label
        // serves as the assert message.
        tabs.forEach { (label, destination) ->
            tap(activity, label)
            assertEquals(label, destination, navController.currentDestination?.id)
        }

        tap(activity, "Oefeningen")
        // Back from a tab other than Start returns to Start.
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        assertEquals(R.id.startFragment, navController.currentDestination?.id)
        activity.onBackPressedDispatcher.onBackPressed()
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aboutPageListsItsExercisesAndOneOpensThePlayer() {
        ShadowChoreographer.setPaused(true)
        val activity = screen.setup().get()
        settle()
        tap(activity, "Meer")
        // The about row is found by its string resource and clicked directly as a view.
        activity.window.decorView.viewWithText(activity.getString(R.string.more_about_mindfulness)).performClick()
        settle()

        val list = activity.findViewById<RecyclerView>(R.id.list_recycler_view)
        // Polls until the list's items have been laid out.
        waitFor { list.childCount > 0 }
        list.getChildAt(0).performClick()
        settle()
        // Tapping an exercise is expected to show the player as an overlay on the activity.
        assertTrue(activity.isShowingOverlay())
    }
}
