/*
 * Passes the repository's notification-settings-closed stream through unchanged, with no mapping,
 * so its values and timing are those SettingsRepository provides.
 */
package nl.talrero.mindfulness.domain.user

import kotlinx.coroutines.flow.Flow
import app.repository.SettingsRepository

class ObserveUserPreferenceFlag(
    private val userPreferencesRepository: SettingsRepository
) {

    /**
     * Emits the closed-notification-prompt flag, the one SaveClosedNotificationSettings writes.
     */
    operator fun invoke(): Flow<Boolean> =
        userPreferencesRepository.observeNotificationSettingsClosed()
}
