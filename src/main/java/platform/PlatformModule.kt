package platform

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import config.SyncConfiguration
import nl.talrero.mindfulness.BuildConfig

/**
 * Providers of the platform definitions (analytics, notifications, workers, player); read by
 * [modules.platformModule].
 */
class PlatformModule {
    // version/analytics/push: Firebase from the build's project settings, unless a provider already started it
    fun provideFirebaseApp(context: Context): FirebaseApp = FirebaseApp.getApps(context).firstOrNull()
        ?: FirebaseApp.initializeApp(
            context,
            FirebaseOptions.Builder()
                .setApplicationId(BuildConfig.FIREBASE_APPLICATION_ID)
                .setApiKey(BuildConfig.FIREBASE_API_KEY)
                .setProjectId(BuildConfig.FIREBASE_PROJECT_ID)
                .setGcmSenderId(BuildConfig.FIREBASE_SENDER_ID)
                .build(),
        )

    /**
     * The version check's remote configuration. Its defaults, used until a fetch succeeds, come from the
     * settings remote_config.<key> (system properties; none on a device).
     */
    fun provideSyncConfiguration(firebaseApp: FirebaseApp): SyncConfiguration {
        val defaults = SyncConfiguration.KEYS.mapNotNull { key -> System.getProperty("remote_config.$key")?.let { key to it } }
        return SyncConfiguration(FirebaseRemoteConfigSettings.Builder().build(), defaults.toMap(), BuildConfig.VERSION_NAME).also {
            FirebaseRemoteConfig.getInstance(firebaseApp).apply {
                setConfigSettingsAsync(it.settings)
                setDefaultsAsync(it.rules)
            }
        }
    }
}
