/*
 * Stand-in for the device's part of an app start, which Robolectric leaves out: every Robolectric test (and the start
 * command) runs in a fresh "process" that installs the manifest's content providers (androidx.startup's
 * InitializationProvider, which starts Koin) before Application.onCreate, and that ends with the process's state
 * (Koin and its Compose locals, androidx.startup's initializer cache) gone. A test that swaps the Application (@Config(application = ...)) is
 * no app start: its process installs no providers. Each process also has the device's AndroidKeyStore (the in-memory
 * keystore/FakeAndroidKeyStore) that encrypted preferences need, and the customer API stand-in it signs in with. An
 * app start gets its content from the Contentful stand-in (started once, unless a test points the app at its own), and
 * its end releases Vault's database helpers and the process lifecycle (static state).
 * Picked up by Robolectric's injector through
 * META-INF/services/org.robolectric.internal.AndroidSandbox$TestEnvironmentSpec.
 */
package host

import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl
import atomic.AtomicValues
import customerapi.CustomerApiStandIn
import com.google.firebase.FirebaseApp
import com.jalsanix.utility.bouncer.Bouncer
import com.jalsanix.utility.bouncer.scenario.versioncheck.VersionCheck
import java.util.concurrent.atomic.AtomicInteger
import keystore.FakeAndroidKeyStore
import cdastandin.ContentfulStandIn
import com.contentful.vault.Vault
import javax.inject.Inject
import javax.inject.Named
import nl.talrero.mindfulness.contentful.ContentfulSpace
import nl.talrero.mindfulness.data.db.AppDatabase
import org.koin.core.context.stopKoin
import androidx.compose.runtime.CompositionLocal
import org.koin.compose.LocalKoinApplication
import org.koin.compose.LocalKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.internal.AndroidTestEnvironment
import org.robolectric.annotation.Config
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.ShadowProvider
import org.robolectric.manifest.AndroidManifest
import org.robolectric.pluginapi.Sdk
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.pluginapi.config.ConfigurationStrategy.Configuration

class DeviceEnvironmentSpec : AndroidSandbox.TestEnvironmentSpec(DeviceTestEnvironment::class.java)

class DeviceTestEnvironment @Inject constructor(
    @Named("runtimeSdk") runtimeSdk: Sdk,
    @Named("compileSdk") compileSdk: Sdk,
    shadowProviders: Array<ShadowProvider>,
    lifecyclePlugins: Array<TestEnvironmentLifecyclePlugin>,
) : AndroidTestEnvironment(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins) {

    override fun setUpApplicationState(tmpDirName: String, configuration: Configuration, appManifest: AndroidManifest) {
        setInstallContentProviders(Config.Builder.isDefaultApplication(configuration.get(Config::class.java).application.java))
        FakeAndroidKeyStore.install()
        CustomerApiStandIn.start()
        // the app is pointed at the CDA stand-in before it is created; the stand-in starts once the sandbox's security
        // providers are in (its TLS is Conscrypt's)
        val cdaPort = if (System.getProperty(ContentfulStandIn.ENDPOINT_PROPERTY) == null) ContentfulStandIn.reservePort() else null
        super.setUpApplicationState(tmpDirName, configuration, appManifest)
        cdaPort?.let { ContentfulStandIn.start(it) }
    }

    override fun tearDownApplication() {
        super.tearDownApplication()
        FakeAndroidKeyStore.uninstall()
        Vault.with(RuntimeEnvironment.getApplication(), ContentfulSpace::class.java).releaseAll()
        val owner = ProcessLifecycleOwner.get()
        fun field(name: String) = ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }
        field("registry").set(owner, LifecycleRegistry(owner))
        listOf("startedCounter", "resumedCounter").forEach { field(it).setInt(owner, 0) }
        listOf("pauseSent", "stopSent").forEach { field(it).setBoolean(owner, true) }
        stopKoin()
        resetKoinComposeLocals()
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        FirebaseApp.clearInstancesForTest()
        resetVersionCheck()
        listOf("sDefaultInstance", "sDelegatedInstance").forEach {
            WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
        }
        // the process's Room database (a static instance) closes with it
        AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.let { (it.get(null) as AppDatabase?)?.close(); it.set(null, null) }
    }

    /** Koin's Compose locals keep the Koin that they first read (a default computed once); a new process reads its own. */
    @OptIn(KoinInternalApi::class)
    private fun resetKoinComposeLocals() = listOf<Pair<CompositionLocal<*>, () -> Any>>(
        LocalKoinApplication to { GlobalContext.get() },
        LocalKoinScope to { GlobalContext.get().scopeRegistry.rootScope },
    ).forEach { (local, read) ->
        val holder = Class.forName("androidx.compose.runtime.LazyValueHolder").getConstructor(Function0::class.java).newInstance(read)
        CompositionLocal::class.java.getDeclaredField("defaultValueHolder").apply { isAccessible = true }.set(local, holder)
    }

    /** The version check's process state: a new process has no set-up VersionCheck, no scenarios, no started activity. */
    private fun resetVersionCheck() {
        VersionCheck::class.java.getDeclaredField("configuration").apply { isAccessible = true }.set(null, null)
        fun bouncerField(name: String) = Bouncer::class.java.getDeclaredField(name).apply { isAccessible = true }.get(null)
        @Suppress("UNCHECKED_CAST") val scenarios = bouncerField("scenarios") as AtomicValues<Any>
        scenarios.compareAndSet(scenarios.value, emptyList<Any>())
        val activityTracker = (bouncerField("activityObserver\$delegate") as Lazy<*>).value!!
        activityTracker.javaClass.getDeclaredField("startedCount").apply { isAccessible = true }.let { (it.get(activityTracker) as AtomicInteger).set(0) }
    }
}
