package config

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/**
 * The version check's configuration: the remote configuration's settings and default values (rules), the keys
 * of the requirements in it, and the app's own version.
 */
class SyncConfiguration(
    val settings: FirebaseRemoteConfigSettings,
    val rules: Map<String, Any>,
    private val appVersion: String,
) {
    fun appVersion(): String = appVersion

    fun minimumVersionKey(): String? = MINIMUM_VERSION_KEY

    fun recommendedVersionKey(): String? = RECOMMENDED_VERSION_KEY

    /** The lowest Android version code (API level) the app runs on. */
    fun minimumOsVersionKey(): String? = MINIMUM_OS_VERSION_KEY

    companion object {
        const val MINIMUM_VERSION_KEY = "minimum_version"
        const val RECOMMENDED_VERSION_KEY = "recommended_version"
        const val MINIMUM_OS_VERSION_KEY = "minimum_os_version"
        val KEYS = listOf(MINIMUM_VERSION_KEY, RECOMMENDED_VERSION_KEY, MINIMUM_OS_VERSION_KEY)
    }
}
