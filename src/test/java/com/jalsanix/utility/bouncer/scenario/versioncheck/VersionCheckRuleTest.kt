/*
 * Drives the version check rule through a series of remote values, set as Remote Config defaults,
 * and checks which of three launchers it returns. Each launcher is a separate no-op instance, so
 * assertSame identifies the outcome by identity. withMainLooper runs the suspending work on a
 * background dispatcher while the test thread pumps the main looper, where the Firebase tasks
 * deliver their results. The order of evaluations matters, because a preferred update is offered
 * only once.
 */
package com.jalsanix.utility.bouncer.scenario.versioncheck

import action.Action
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import config.SyncConfiguration.Companion.MINIMUM_OS_VERSION_KEY
import config.SyncConfiguration.Companion.MINIMUM_VERSION_KEY
import config.SyncConfiguration.Companion.RECOMMENDED_VERSION_KEY
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import launch.UpdateLauncher
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import platform.PlatformModule

/** The version rule's outcomes for the remote values (Remote Config defaults; a fetch can't reach Google here). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VersionCheckRuleTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    private class Launcher : UpdateLauncher {
        override suspend fun launchUpdate() = Unit
    }

    /** Runs [block] off the main thread while the main looper delivers the Firebase task results. */
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    private fun <T> withMainLooper(block: suspend () -> T): T {
        val result = GlobalScope.async(Dispatchers.Default) { block() }
        // Polls instead of blocking: waiting on the main thread would stop the looper that the
        // Firebase results need, and the test would hang.
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return result.getCompleted()
    }

    @Test
    fun outcomes() {
        val platform = PlatformModule()
        VersionCheck.setup(platform.provideSyncConfiguration(platform.provideFirebaseApp(context)))
        val os = Launcher()
        val required = Launcher()
        val preferred = Launcher()
        val rule = VersionCheckRule(os, required, preferred)
        fun evaluate(vararg remote: Pair<String, String>): Action? = withMainLooper {
            Tasks.await(FirebaseRemoteConfig.getInstance().setDefaultsAsync(remote.toMap()))
            rule.evaluate()
        }

        // With no remote values, no update is asked for.
        assertNull(evaluate())
        assertNull(evaluate(MINIMUM_VERSION_KEY to "2.3.0", RECOMMENDED_VERSION_KEY to "2.2.9", MINIMUM_OS_VERSION_KEY to "24"))
        assertSame(preferred, evaluate(MINIMUM_VERSION_KEY to "2.0", RECOMMENDED_VERSION_KEY to "2.3.1"))
        assertNull("the preferred update is offered once", evaluate(RECOMMENDED_VERSION_KEY to "2.3.1"))
        // Version parts compare as numbers, so 2.10 is above 2.3 (10 minus 3 is positive), and the
        // required update wins over the preferred one.
        assertSame(required, evaluate(MINIMUM_VERSION_KEY to "2.10", RECOMMENDED_VERSION_KEY to "3.0"))
        // A minimum OS level of 99 outranks the app version requirement.
        assertSame(os, evaluate(MINIMUM_VERSION_KEY to "3.0", MINIMUM_OS_VERSION_KEY to "99"))
    }
}
