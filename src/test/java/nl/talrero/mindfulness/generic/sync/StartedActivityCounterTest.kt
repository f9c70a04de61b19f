/*
 * Registers an anonymous StartedActivityCounter subclass on the application and counts how often
 * its onForeground and onBackground hooks fire while Robolectric activities move through their
 * lifecycles. Switching between two activities must report nothing new, stopping the last started
 * one must report one background, and restarting it must report one more foreground.
 */
package nl.talrero.mindfulness.generic.sync

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartedActivityCounterTest {
    /**
     * Hook counts, compared as a foregrounds-to-backgrounds pair after each group of lifecycle
     * steps.
     */
    private var foregrounds = 0
    private var backgrounds = 0
    private val counter = object : StartedActivityCounter() {
        override fun onForeground() { foregrounds++ }
        override fun onBackground() { backgrounds++ }
    }

    @Test
    fun reportsOnlyWhenTheWholeAppComesToOrLeavesTheForeground() {
        // Registering on the application context gives the counter the lifecycle callbacks of
        // every activity built below.
        ApplicationProvider.getApplicationContext<Application>().registerActivityLifecycleCallbacks(counter)

        val first = Robolectric.buildActivity(Activity::class.java).setup()
        assertEquals(1 to 0, foregrounds to backgrounds)

        // switching to a second activity and back stays in the foreground
        val second = Robolectric.buildActivity(Activity::class.java).setup()
        // The second activity is still started while the first stops and restarts, and the assert
        // after these steps expects no new report either way.
        first.pause().stop()
        first.restart().resume()
        second.pause().stop().destroy()
        assertEquals(1 to 0, foregrounds to backgrounds)

        // With the second activity destroyed, stopping the first leaves no started activity, which
        // the next assert expects as exactly one background report.
        first.pause().stop()
        assertEquals(1 to 1, foregrounds to backgrounds)
        // The assert expects the foreground report after restart alone, before any resume.
        first.restart()
        assertEquals(2 to 1, foregrounds to backgrounds)
    }
}
