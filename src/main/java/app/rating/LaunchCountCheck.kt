package app.rating

import settings.AppSettingsStorage

/**
 * Check if it's the first app launch
 *
 */
class LaunchCountCheck(
    private val appSettingsStorage: AppSettingsStorage,
) {
    /**
     * Any count of one or less counts as early, including the unset value -1.
     */
    fun isEarlyLaunch(): kotlin.Boolean = appSettingsStorage.getLaunchCount() <= 1
}
