/*
 * Stores whether the notification settings prompt was closed, writing the given value straight to
 * SettingsRepository without any transformation.
 */
package nl.talrero.mindfulness.domain.user

import app.repository.SettingsRepository

class SaveClosedNotificationSettings(
    private val sharedUserPreferencesRepository: SettingsRepository
) {

    /**
     * Writes the closed-notification-prompt flag that ObserveUserPreferenceFlag emits.
     */
    operator fun invoke(closedNotificationSettings: Boolean) {
        // The call does not suspend, so it is made directly on the caller's thread.
        sharedUserPreferencesRepository.setNotificationSettingsClosed(closedNotificationSettings)
    }
}
