/*
 * Seeds old favorites in shared preferences, sets up a synchronous test WorkManager and starts
 * Koin with the core module, then opens the collections database so that creating it starts the
 * default-collection work. The test pumps the main looper until the favorites set is empty or
 * thirty seconds pass. It then checks that one list holds the old favorites, the preference set is
 * emptied and the unique work was enqueued once.
 */
package nl.talrero.mindfulness.collections.work

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.repository.CollectionRepository
import core.CoreModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import modules.coreModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultCollectionWorkerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun oldFavoritesBecomeTheDefaultListWhenTheDatabaseIsCreated() = runBlocking {
        val favorites = context.getSharedPreferences("favorite_storage", Context.MODE_PRIVATE)
        // commit writes synchronously, so the favorites are stored before any worker can read
        // them.
        favorites.edit().putStringSet("favoriteId", setOf("ex1", "ex2")).commit()
        val config = Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        // Set up before the database is opened, so the work enqueued on creation goes to this test
        // instance and runs on the enqueuing thread.
        WorkManagerTestInitHelper.initializeTestWorkManager(context, config)
        val koin = startKoin { androidContext(context); modules(coreModule(CoreModule())) }.koin
        val repository = koin.get<CollectionRepository>()

        repository.observeCollections().first()  // opens, so creates, the database
        val deadline = System.currentTimeMillis() + 30_000  // the worker starts from the main looper, then runs in the background
        // The loop ends once the set is empty or the deadline passes; the last assertion shows the
        // key is kept as an empty set rather than removed, so the !! holds.
        while (favorites.getStringSet("favoriteId", null)!!.isNotEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val list = repository.getCollectionSummaries().single()
        assertEquals("Mijn favorieten", list.collection.name)
        assertEquals(setOf("ex1", "ex2"), list.exerciseIds.toSet())
        assertEquals(emptySet<String>(), favorites.getStringSet("favoriteId", null))
        // Exactly one work info under the unique name means the work was enqueued once.
        assertEquals(1, WorkManager.getInstance(context).getWorkInfosForUniqueWork("CREATE_DEFAULT_COLLECTION").get().size)
    }
}
