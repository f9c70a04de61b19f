/*
 * Builds MainViewModel from screenModules with a tracker that records only each event's parameter
 * value, plus a program store definition in its own module. One test checks the screen list, that
 * Start is selected first, and that selections are tracked only when they come from the bottom
 * navigation and change the screen. The other test stores a token through StoreToken, gives login
 * consent and reads the first login event. It expects a not-a-member error for one token and
 * success for the other.
 */
package nl.talrero.mindfulness.presentation.main

import analytics.AnalyticsTracker
import android.app.Application
import com.contentful.vault.Vault
import customerapi.CustomerApiStandIn
import keystore.FakeAndroidKeyStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import navigation.NavItems
import nl.talrero.mindfulness.data.program.ProgramStore
import nl.talrero.mindfulness.data.program.SharedPrefsProgramStore
import navitem.toNavItem
import nl.talrero.mindfulness.generic.analytics.NoOpAnalyticsTracker
import nl.talrero.mindfulness.domain.user.StoreToken
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import screens.MainScreen
import testing.screenModules

/** Bottom tab selection with its tracking, and the login after the link's consent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainViewModelTest {
    /**
     * Parameter values of tracked events in call order; event names and keys are dropped.
     */
    private val tracked = mutableListOf<String?>()
    /**
     * Delegates every other AnalyticsTracker member to NoOpAnalyticsTracker and overrides only
     * trackEvent.
     */
    private val tracker = object : AnalyticsTracker by NoOpAnalyticsTracker() {
        override fun trackEvent(eventName: String, parameterKey: String?, parameterValue: String?) {
            tracked += parameterValue
        }
    }
    /**
     * Started and installed while the instance is built, so both exist before the Koin graph below
     * is created.
     */
    private val api = CustomerApiStandIn.start().also { FakeAndroidKeyStore.install() }
    private val koin = koinApplication {
        androidContext(RuntimeEnvironment.getApplication())
        modules(
            screenModules(tracker) + module {
                // The program store's definition comes with the stores' module.
                single { SharedPrefsProgramStore(get()) } bind ProgramStore::class
            },
        )
    }.koin
    private val viewModel = koin.get<MainViewModel>()

    @After
    fun tearDown() {
        koin.get<Vault>().releaseAll()
        FakeAndroidKeyStore.uninstall()
    }

    /**
     * The screen of the item that NavItems reports as selected in the current screen state.
     */
    private fun selected() = NavItems.selectedItem(viewModel.screenStateFlow.value.items).value

    @Test
    fun fiveTabsStartSelectedAndOnlyBarTapsAreTracked() {
        assertEquals(MainScreen.entries, viewModel.screenStateFlow.value.items.map { it.value })
        assertEquals(MainScreen.Start, selected())
        // Two of the three calls are flagged as bar taps, yet only the first is recorded, because
        // the third reselects More after the unflagged second call has already selected it.
        viewModel.selectScreen(MainScreen.Collections.toNavItem(), interactionFromBottomNavigation = true)
        viewModel.selectScreen(MainScreen.More.toNavItem())
        viewModel.selectScreen(MainScreen.More.toNavItem(), interactionFromBottomNavigation = true)
        assertEquals(MainScreen.More, selected())
        assertEquals(listOf("Lists"), tracked)
    }

    /**
     * Stores the token, runs the consent handler to completion, then takes the first non-null
     * login event and its content, all within 10 s.
     */
    private fun loginWith(token: String): LoginUiEvent = runBlocking {
        koin.get<StoreToken>()(token)
        withTimeout(10_000) {
            viewModel.onVGZLoginConsentGiven().join()
            viewModel.getLoginEventsFlow().first { it != null }!!.getContentIfNotHandled()!!
        }
    }

    @Test
    fun consentLogsInOrShowsNotAMember() {
        // Both tokens go through the same view model in turn, so the second read relies on a new
        // event replacing the first, whose content was already taken.
        assertEquals(LoginUiEvent.ShowUserIsNotAMemberError, loginWith("token-no-member"))
        assertEquals(LoginUiEvent.ShowLoginSucceeded, loginWith("token-member"))
    }
}
