/*
 * Stand-in for the device's part of an app start, which Robolectric leaves out: every Robolectric test (and the start
 * command) runs in a fresh "process" that installs the manifest's content providers (androidx.startup's
 * InitializationProvider, which starts Koin) before Application.onCreate, and that ends with the process's state
 * (Koin, androidx.startup's initializer cache) gone. A test that swaps the Application (@Config(application = ...)) is
 * no app start: its process installs no providers. Picked up by Robolectric's injector through
 * META-INF/services/org.robolectric.internal.AndroidSandbox$TestEnvironmentSpec.
 */
package host

import androidx.startup.AppInitializer
import com.google.firebase.FirebaseApp
import javax.inject.Inject
import javax.inject.Named
import org.koin.core.context.stopKoin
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
        super.setUpApplicationState(tmpDirName, configuration, appManifest)
    }

    override fun tearDownApplication() {
        super.tearDownApplication()
        stopKoin()
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        FirebaseApp.clearInstancesForTest()
    }
}
