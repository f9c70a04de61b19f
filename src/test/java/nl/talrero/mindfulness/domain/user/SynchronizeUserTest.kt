/*
 * Before each test, starts CustomerApiStandIn and a fresh Koin container with the core and feature
 * modules. The tests log in with tokens that CustomerApiStandIn answers differently and read the
 * user groups back. A member keeps MEMBER, a non-member login throws and leaves only GUEST, and an
 * expired session found at start clears the user and opens the session error screen.
 */
package nl.talrero.mindfulness.domain.user

import android.app.Application
import app.user.UserGroup
import auth.errors.NotMemberException
import core.CoreModule
import customerapi.CustomerApiStandIn
import feature.FeatureModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import modules.coreModule
import modules.featureModule
import nl.talrero.mindfulness.account.LoginSessionErrorActivity
import nl.talrero.mindfulness.account.UserAccountManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import user.UserRepository

/** Membership sync (at start and after login), against the customer API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SynchronizeUserTest {
    private lateinit var api: CustomerApiStandIn
    private lateinit var koin: Koin

    @Before
    fun setUp() {
        api = CustomerApiStandIn.start()
        koin = koinApplication {
            androidContext(RuntimeEnvironment.getApplication())
            modules(coreModule(CoreModule()), featureModule(FeatureModule()))
        }.koin
    }

    private fun logIn(token: String) = runBlocking {
        // The token is stored before LoginUser runs.
        koin.get<StoreToken>()(token)
        koin.get<LoginUser>()()
    }

    private fun synchronize() = runBlocking { koin.get<SynchronizeUser>()() }

    private fun userGroups() = runBlocking { koin.get<UserRepository>().observeUserGroups().first() }

    @Test
    fun memberStaysSignedInEvenWithoutCollectivity() {
        logIn("token-member-only")
        // Synchronizing after login must not drop MEMBER for this token.
        synchronize()
        assertTrue(UserGroup.MEMBER in userGroups())
    }

    @Test
    fun notMemberIsSignedOut() {
        // The exception from login reaches the test through runBlocking, and afterwards the groups
        // fall back to GUEST alone.
        assertThrows(NotMemberException::class.java) { logIn("token-no-member") }
        assertEquals(setOf(UserGroup.GUEST), userGroups())
    }

    @Test
    fun expiredSessionAtStartIsClearedAndShowsSessionError() {
        logIn("token-member")
        // Expires the logged-in customer's session on the API side, so the next start finds it
        // expired.
        api.expireSession("cust-member")
        // start returns a Job; join waits for the start-up check to finish before anything is
        // asserted.
        runBlocking { koin.get<UserAccountManager>().start().join() }
        assertEquals(setOf(UserGroup.GUEST), userGroups())
        // nextStartedActivity takes the first activity intent recorded by the shadow application.
        val shown = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LoginSessionErrorActivity::class.java.name, shown.component?.className)
        assertEquals("SESSION_EXPIRED_ACTION", shown.action)
    }
}
