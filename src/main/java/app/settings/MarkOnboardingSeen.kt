/*
 * Records in app settings that onboarding has been seen.
 */
package app.settings

import settings.AppSettingsStorage

class MarkOnboardingSeen(
    private val appSettingsStorage: AppSettingsStorage,
) {
    fun markSeen() {
        appSettingsStorage.setOnboardingSeen(true)
    }
}
