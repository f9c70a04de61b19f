package platform.compat

import app.random.Provider
import modern.Api34Provider
import base.ProviderBase

/**
 * Provider definition with SDK level gating.
 */
open class SdkGatedProvider : ProviderBase() {

    private object SdkVersion {
        @JvmField
        val sdkInt: Int? = runCatching {
            // Reflection lets this load off Android; any failure or a non-positive value leaves
            // null.
            Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT").get(null) as? Int
        }.getOrNull()?.takeIf { it > 0 }
    }

    // An unknown SDK level (e.g. when not running on Android) counts as new enough.
    private fun isSdkAtLeast(version: Int): Boolean {
        val current = SdkVersion.sdkInt
        return current == null || current >= version
    }

    /**
     * Level 34 and above, or an unknown level, get Api34Provider.
     */
    override fun createProvider(): Provider =
        if (isSdkAtLeast(34)) Api34Provider() else super.createProvider()
}
