/*
 * Builds a plain activity so the app's foreground handling runs, then reads storage from the app's
 * Koin container. The first test polls until read news ids appear and expects exactly the two
 * older items. The second checks that the launch count goes from one to two when the activity
 * stops and restarts, while the first-launch time stays the same.
 */
package nl.talrero.mindfulness.generic.sync

import android.app.Activity
import android.os.Looper
import nl.talrero.mindfulness.data.news.NewsStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import settings.AppSettingsStorage

/** What the app does when it comes to the foreground: content sync, old news read, launch counting. */
@RunWith(RobolectricTestRunner::class)
class AppStartSyncTest {

    @Test
    fun firstForegroundSyncsContentAndMarksTheNewsBeforeTheFirstLaunchRead() {
        Robolectric.buildActivity(Activity::class.java).setup()
        val newsStorage = GlobalContext.get().get<NewsStorage>()

        // the news dated before the first launch; the one dated in the future is not shown yet
        val deadline = System.currentTimeMillis() + 20_000
        // Polls the main looper for up to twenty seconds until any news id is marked read.
        while (newsStorage.getReadIds().isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(setOf("news-welcome", "news-program"), newsStorage.getReadIds())
    }

    @Test
    fun launchesAreCountedAndTheFirstLaunchTimeIsKept() {
        // Taken before the activity starts, as the lower bound for the first-launch time.
        val start = System.currentTimeMillis()
        val activity = Robolectric.buildActivity(Activity::class.java).setup()
        val settings = GlobalContext.get().get<AppSettingsStorage>()
        assertEquals(1, settings.getLaunchCount())
        val firstLaunch = settings.getFirstLaunchMillis()
        assertTrue(firstLaunch in start..System.currentTimeMillis())

        // Stopping and then restarting the activity is expected to count as a second launch.
        activity.pause().stop()
        activity.restart().resume()
        assertEquals(2, settings.getLaunchCount())
        // The second launch must not overwrite the first-launch time.
        assertEquals(firstLaunch, settings.getFirstLaunchMillis())
    }
}
