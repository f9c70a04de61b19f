/*
 * Resolves LinkingViewModel from a Koin application built on screenModules, feeds it app links,
 * deeplinks and a referrer string, and reads the one-shot events it posts. Navigation results
 * arrive on exerciseEvents, and login or error results arrive on errorEvents. The next helper
 * waits up to 10 s for the first content that has not yet been handled. CustomerApiStandIn is
 * started and FakeAndroidKeyStore installed before the Koin graph is built, and tearDown releases
 * Vault and uninstalls the key store.
 */
package nl.talrero.mindfulness.presentation.linking

import android.app.Application
import android.net.Uri
import com.contentful.vault.Vault
import customerapi.CustomerApiStandIn
import deeplink.LinkingError
import deeplink.LinkingEvent
import deeplink.LinkingNavigation
import keystore.FakeAndroidKeyStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import linkmodel.LinkSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import uistate.LinkingUiState
import event.ActionResult
import testing.screenModules

/** Links mapped by LinkingViewModel: app links, custom hosts, an unknown link and a bad id. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LinkingViewModelTest {
    /**
     * Runs while the instance is being built, so both are in place before the Koin graph and the
     * view model below are created.
     */
    private val api = CustomerApiStandIn.start().also { FakeAndroidKeyStore.install() }
    private val koin = koinApplication {
        androidContext(RuntimeEnvironment.getApplication())
        modules(screenModules())
    }.koin
    private val viewModel = koin.get<LinkingViewModel>()

    @After
    fun tearDown() {
        koin.get<Vault>().releaseAll()
        FakeAndroidKeyStore.uninstall()
    }

    /**
     * Drops null values and values whose getContentIfNotHandled gives null, returns the first
     * remaining content, and fails with a timeout if none arrives within 10 s.
     */
    private fun <T> Flow<ActionResult<T>?>.next(): T =
        runBlocking { withTimeout(10_000) { mapNotNull { it?.getContentIfNotHandled() }.first() } }

    @Test
    fun appLinksAndProgramDeeplinkNavigate() {
        // The first path segment picks the target and the second is its id: /program/p1 opens
        // program p1 with LinkSource.AppLink.
        viewModel.handleAppLink(Uri.parse("https://app.meditation.example/program/p1"))
        assertEquals(LinkingNavigation.OpenProgram("p1", LinkSource.AppLink), viewModel.exerciseEvents.next())
        viewModel.handleAppLink(Uri.parse("https://app.meditation.example/news/n7"))
        assertEquals(LinkingNavigation.OpenNews("n7"), viewModel.exerciseEvents.next())
        // The same program path as a deeplink differs only in its LinkSource.
        viewModel.handleDeeplink(Uri.parse("mindfulness://program/p2"))
        assertEquals(LinkingNavigation.OpenProgram("p2", LinkSource.DeepLink), viewModel.exerciseEvents.next())
        // Navigating leaves the UI state idle.
        assertEquals(LinkingUiState.Idle, viewModel.uiState.value)
    }

    @Test
    fun loginLinkStoresTokenThenShowsLoginFlow() {
        // The referrer's uri parameter is handled as a deeplink; a token the API accepts leads to
        // the login flow, while the unknown token on the next line gives a login error.
        viewModel.onReferrerLinkReceived("utm_source=x&uri=mindfulness://vgz-connect/token-member")
        assertEquals(LinkingEvent.ShowLoginFlow, viewModel.errorEvents.next())
        viewModel.handleDeeplink(Uri.parse("mindfulness://vgz-connect/unknown-token"))
        assertEquals(LinkingEvent.ShowLinkingError(LinkingError.Login), viewModel.errorEvents.next())
    }

    @Test
    fun exerciseLinkWithBadIdShowsError() {
        // An exercise id that cannot be found gives an Exercise linking error instead of
        // navigation.
        viewModel.handleAppLink(Uri.parse("https://app.meditation.example/exercise/no-such-id"))
        val event = viewModel.errorEvents.next()
        assertTrue((event as LinkingEvent.ShowLinkingError).error is LinkingError.Exercise)
        assertEquals(LinkingUiState.Idle, viewModel.uiState.value)
    }

    @Test
    fun unknownLinksAreIgnored() {
        // Neither an unknown deeplink host nor an unknown app-link path posts an event or changes
        // the UI state; the asserts read the raw values because next would wait until its timeout.
        viewModel.handleDeeplink(Uri.parse("mindfulness://settings/1"))
        viewModel.handleAppLink(Uri.parse("https://app.meditation.example/about"))
        assertEquals(LinkingUiState.Idle, viewModel.uiState.value)
        assertNull(viewModel.exerciseEvents.value)
        assertNull(viewModel.errorEvents.value)
    }
}
