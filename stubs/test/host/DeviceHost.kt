/*
 * Stand-in for the device's part of an app start, which Robolectric leaves out: every Robolectric test (and the start
 * command) runs in a fresh "process" that installs the manifest's content providers (androidx.startup's
 * InitializationProvider, which starts Koin) before Application.onCreate, and that ends with the process's state
 * (Koin, androidx.startup's initializer cache) gone. Picked up by Robolectric's injector through
 * META-INF/services/org.robolectric.internal.AndroidSandbox$TestEnvironmentSpec.
 */
package host

import androidx.startup.AppInitializer
import javax.inject.Inject
import javax.inject.Named
import org.koin.core.context.stopKoin
import org.robolectric.android.internal.AndroidTestEnvironment
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.ShadowProvider
import org.robolectric.pluginapi.Sdk
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

class DeviceEnvironmentSpec : AndroidSandbox.TestEnvironmentSpec(DeviceTestEnvironment::class.java)

class DeviceTestEnvironment @Inject constructor(
    @Named("runtimeSdk") runtimeSdk: Sdk,
    @Named("compileSdk") compileSdk: Sdk,
    shadowProviders: Array<ShadowProvider>,
    lifecyclePlugins: Array<TestEnvironmentLifecyclePlugin>,
) : AndroidTestEnvironment(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins) {

    init {
        setInstallContentProviders(true)
    }

    override fun tearDownApplication() {
        super.tearDownApplication()
        stopKoin()
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    }
}
