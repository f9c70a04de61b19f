/*
 * Sets a remote minimum version of 99.0 as a system property for the whole class, builds an
 * activity, and polls started activities until an UpdateActivity intent appears. It checks that
 * the intent carries the required-update type, then opens UpdateActivity with it, checks its
 * title, and checks that back finishes it.
 */
package nl.talrero.mindfulness.generic.bouncer

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import config.SyncConfiguration.Companion.MINIMUM_VERSION_KEY
import nl.talrero.mindfulness.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import update.UpdateType

/** A remote minimum version above the app's (set through the remote-config setting) blocks the app at start. */
@RunWith(RobolectricTestRunner::class)
class VersionCheckAtStartTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun remoteMinimum() {
            // Set in BeforeClass so the value is present before the first activity is built.
            System.setProperty("remote_config.$MINIMUM_VERSION_KEY", "99.0")
        }

        @AfterClass
        @JvmStatic
        fun clear() {
            // Cleared after the class so later test classes see no minimum version.
            System.clearProperty("remote_config.$MINIMUM_VERSION_KEY")
        }
    }

    @Test
    fun requiredUpdateScreenAtStart() {
        val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        var update: Intent? = null
        val end = System.currentTimeMillis() + 10_000
        // Ten-second limit; if no update intent arrives, update stays null and the !! below fails
        // the test.
        while (update == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
            // Drains every intent started so far and keeps the first one aimed at UpdateActivity;
            // drained intents are gone, so each pass sees only new ones.
            update = generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == UpdateActivity::class.java.name }
        }
        assertEquals(UpdateType.APP_UPDATE_REQUIRED, update!!.getSerializableExtra("UPDATE_TYPE_EXTRA"))

        val screen = Robolectric.buildActivity(UpdateActivity::class.java, update).setup().get()
        assertEquals(screen.getString(R.string.appUpdateRequiredTitle), screen.findViewById<TextView>(R.id.retry_title).text)
        // Back on the required-update screen must finish it rather than return into the app.
        screen.onBackPressedDispatcher.onBackPressed()
        assertTrue("back leaves the app", screen.isFinishing)
    }
}
