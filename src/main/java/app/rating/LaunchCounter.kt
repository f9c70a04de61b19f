package app.rating

import settings.AppSettingsStorage

/**
 * Counts the number of times the app has been launched, up to three (an unset count becomes 1).
 */
class LaunchCounter(
    private val appSettingsStorage: AppSettingsStorage,
) {
    fun incrementLaunchCount() {
        val count = appSettingsStorage.getLaunchCount()
        // Counting stops at 3; the unset value -1 and 0 both become 1.
        if (count <= 2) appSettingsStorage.setLaunchCount(if (count != -1) count.inc() else 1)
    }

    private companion object
}
