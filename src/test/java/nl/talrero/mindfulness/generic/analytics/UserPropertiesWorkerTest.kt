/*
 * Replaces the AnalyticsTracker in the app's running Koin container with one that records each
 * user property in a map. It then builds UserPropertiesWorker with WorkManager's test builder and
 * runs doWork directly. On a new install's values it expects success and six properties, among
 * them a collection count of zero and logged_in set to false.
 */
package nl.talrero.mindfulness.generic.analytics

import analytics.AnalyticsScreen
import analytics.AnalyticsTracker
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import kotlinx.coroutines.runBlocking
import nl.talrero.mindfulness.generic.analytics.userproperties.UserPropertiesWorker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** The user-properties worker of the app's start sets every property, on a new install's values. */
@RunWith(RobolectricTestRunner::class)
class UserPropertiesWorkerTest {
    /**
     * setUserProperty writes here; a repeated name overwrites its entry, so the size counts
     * distinct property names.
     */
    private val properties = mutableMapOf<String, String>()

    @Test
    fun setsTheUserProperties() {
        GlobalContext.get().loadModules(listOf(module {
            single<AnalyticsTracker> {
                object : AnalyticsTracker {
                    override fun trackScreen(screen: AnalyticsScreen, parameters: Map<String, String>) = Unit
                    override fun setUserProperty(propertyName: String, value: String) { properties[propertyName] = value }
                    override fun trackEvent(eventName: String, parameterKey: String?, parameterValue: String?) = Unit
                    override fun trackEventWithParameters(eventName: String, parameters: Map<String, String>) = Unit
                }
            }
        }), allowOverride = true)
        // The test builder creates the worker without scheduling it, so doWork is called directly
        // below.
        val worker = TestListenableWorkerBuilder<UserPropertiesWorker>(ApplicationProvider.getApplicationContext<Context>()).build()

        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })
        assertEquals("0", properties["collections_count"])
        assertEquals("false", properties["logged_in"])
        // Six distinct names means no property is missing or extra.
        assertEquals(6, properties.size)
    }
}
