package app.rating

import org.joda.time.DateTime
import settings.AppSettingsStorage

/**
 * Saves the date and time of the first app launch
 */
class FirstLaunchRecorder(private val appSettingsStorage: AppSettingsStorage) {
    /**
     * Must run before incrementLaunchCount on first launch; otherwise the count is already 1 and
     * nothing is saved.
     */
    fun recordFirstLaunch() {
        // Was this the first time we launched the app?
        if (appSettingsStorage.getLaunchCount() <= 0) {
            val firstLaunch = DateTime.now().millis
            appSettingsStorage.setFirstLaunchMillis(firstLaunch)
        }
    }
}
