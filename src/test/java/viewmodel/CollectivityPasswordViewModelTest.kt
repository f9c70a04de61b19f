/*
 * Submits refused collectivity passwords to the real view model, resolved from the app's core and
 * feature Koin modules. It waits for the event the submit emits and checks that the user does not
 * gain the collectivity group. Each test builds its own Koin container, which is not registered
 * globally.
 */
package viewmodel

import android.app.Application
import app.user.UserGroup
import core.CoreModule
import feature.FeatureModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import modules.coreModule
import modules.featureModule
import nl.talrero.mindfulness.presentation.collectivity.model.CollectivityPasswordEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import user.UserRepository

/** Collectivity password submit against the customer API stand-in: refusals (the accepted one: the screen test). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CollectivityPasswordViewModelTest {
    private lateinit var koin: Koin

    @Before
    fun setUp() {
        // The container is built per test method. Config uses a plain Application, so the app's
        // own startup does not build the graph for this test.
        koin = koinApplication {
            androidContext(RuntimeEnvironment.getApplication())
            modules(coreModule(CoreModule()), featureModule(FeatureModule()))
        }.koin
    }

    /**
     * A fresh view model is resolved for each call, so one submit's events never leak into the
     * next.
     */
    private fun submit(password: String): CollectivityPasswordEvent {
        val viewModel = koin.get<CollectivityPasswordViewModel>()
        viewModel.text.value = password
        viewModel.onSubmitClicked()
        return runBlocking {
            withTimeout(10_000) {
                // Null and already-handled events are skipped, and so is ShowConfirmation. If no
                // other event arrives within 10 seconds, withTimeout throws and the test fails.
                viewModel.events.mapNotNull { it?.getContentIfNotHandled() }
                    .first { it != CollectivityPasswordEvent.ShowConfirmation }
            }
        }
    }

    /**
     * This reads only the first emission of the user groups.
     */
    private fun isCollectivity() =
        runBlocking { UserGroup.COLLECTIVITY in koin.get<UserRepository>().observeUserGroups().first() }

    @Test
    fun wrongOrEmptyPasswordIsRefused() {
        assertEquals(CollectivityPasswordEvent.ShowMessage, submit("raden"))
        assertEquals(CollectivityPasswordEvent.ShowMessage, submit(""))
        // Neither refusal may have stored the collectivity group.
        assertFalse(isCollectivity())
    }
}
