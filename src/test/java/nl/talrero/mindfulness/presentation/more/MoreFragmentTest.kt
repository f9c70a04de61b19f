/*
 * Adds MoreFragment to a plain AppCompatActivity, clicks its settings row and checks that
 * SettingsActivity is started. It then takes the host through pause, stop, restart and resume and
 * checks that no second start follows, so the row's navigation event is consumed once.
 */
package nl.talrero.mindfulness.presentation.more

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commitNow
import nl.talrero.mindfulness.R
import nl.talrero.mindfulness.presentation.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.viewWithText

/** The More tab's rows open their screens, each tap once. */
@RunWith(RobolectricTestRunner::class)
class MoreFragmentTest {

    @Test
    fun aRowOpensItsScreenOnceEvenWhenTheTabIsShownAgain() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // commitNow attaches the fragment synchronously, so its views exist for the lookup below.
        host.get().supportFragmentManager.commitNow { add(android.R.id.content, MoreFragment()) }
        val settingsRow = host.get().findViewById<android.view.View>(android.R.id.content)
            .viewWithText(host.get().getString(R.string.settings_title))

        settingsRow.performClick()
        // Runs the posted main-thread work so the click's navigation reaches the started-activity
        // queue.
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity also takes the intent off Robolectric's queue, so the later null
        // check sees only new starts.
        assertEquals(SettingsActivity::class.java.name, shadowOf(host.get()).nextStartedActivity.component?.className)

        // back on the tab: the event already handled opens nothing again
        host.pause().stop().restart().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(host.get()).nextStartedActivity)
    }
}
