/*
 * Starts a global Koin context on screenModules with ContentfulStandIn running, syncs content off
 * the main thread, marks old news read and checks that the More badge is on. It then opens
 * NewsActivity, clicks the newest item, captures the intent that the list posts and opens
 * NewsDetailsActivity with it. It expects that item to be stored as read and the badge to clear.
 * waitUntil advances main-looper time by hand throughout, and tearDown releases Vault, stops Koin
 * and ContentfulStandIn and clears the endpoint property.
 */
package nl.talrero.mindfulness.presentation.more.news

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cdastandin.ContentfulStandIn
import com.contentful.vault.Vault
import contentful.SyncContentfulData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import nl.talrero.mindfulness.R
import nl.talrero.mindfulness.data.news.NewsStorage
import nl.talrero.mindfulness.domain.news.MarkOldNewsAsRead
import nl.talrero.mindfulness.domain.news.ShouldShowMoreIndicator
import nl.talrero.mindfulness.presentation.more.news.details.NewsDetailsActivity
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import settings.AppSettingsStorage
import java.time.Duration
import testing.screenModules

/** The news list, a news item read from it, and the More tab's badge. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewsReadTest {
    /**
     * Started before the Koin graph is built; tearDown stops it and clears its endpoint property.
     */
    private val standIn = ContentfulStandIn.start()
    /**
     * startKoin sets a global context, so the stopKoin call in tearDown is needed before another
     * test can start one.
     */
    private val koin = startKoin {
        androidContext(RuntimeEnvironment.getApplication())
        modules(screenModules())
    }.koin

    @After
    fun tearDown() {
        koin.get<Vault>().releaseAll()
        stopKoin()
        standIn.stop()
        System.clearProperty(ContentfulStandIn.ENDPOINT_PROPERTY)
    }

    /**
     * Polls for up to 20 s, giving the main looper 10 ms and sleeping 10 ms each round, then
     * asserts the condition so a timeout fails here.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            // a frame's time, so that layout passes run too
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    @Test
    fun readingTheUnreadNewsItemMarksItReadAndClearsTheBadge() {
        // a user since February 2024: after the sync the news of January counts as read, the one of March does not
        koin.get<AppSettingsStorage>().setFirstLaunchMillis(DateTime.parse("2024-02-01").millis)
        // Runs on the IO dispatcher while waitUntil below keeps the main looper turning; marking
        // old news read follows the sync because it works on the synced news.
        val sync = GlobalScope.async(Dispatchers.IO) {
            koin.get<SyncContentfulData>().sync()
            koin.get<MarkOldNewsAsRead>().markOldNewsAsRead()
        }
        waitUntil { sync.isCompleted }
        // Only the item from before the first-launch time set above counts as read after marking.
        assertEquals(setOf("news-welcome"), koin.get<NewsStorage>().getReadIds())
        val badge = koin.get<ShouldShowMoreIndicator>()
        // The badge's first value is on while one news item is still unread.
        assertTrue(runBlocking { badge().first() })

        val list = Robolectric.buildActivity(NewsActivity::class.java).setup().get()
        val recycler = list.findViewById<RecyclerView>(R.id.recyclerList)
        // Waiting for a second holder makes sure the list has been laid out with more than one
        // item before the first is read.
        waitUntil { recycler.findViewHolderForAdapterPosition(1) != null }
        // Position 0 holds the newest item, which is the unread one.
        val newest = recycler.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Nieuw programma", newest.findViewById<TextView>(R.id.itemTitle).text.toString())
        newest.performClick()

        // the list navigates from its composed toolbar, on a frame
        var next: Intent? = null
        // next keeps the first intent found, since each nextStartedActivity call takes the intent
        // off the queue.
        waitUntil { next = next ?: shadowOf(list).nextStartedActivity; next != null }
        // Built from the captured intent; opening it is what the next wait expects to mark the
        // item read.
        val detail = Robolectric.buildActivity(NewsDetailsActivity::class.java, next).setup().get()
        waitUntil { "news-program" in koin.get<NewsStorage>().getReadIds() }
        assertEquals("Nieuw programma", detail.findViewById<TextView>(R.id.toolbarTitle).text.toString())
        // With both items read, the badge turns off.
        assertFalse(runBlocking { badge().first() })
    }
}
