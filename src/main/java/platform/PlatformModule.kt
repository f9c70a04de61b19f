package platform

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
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
}
