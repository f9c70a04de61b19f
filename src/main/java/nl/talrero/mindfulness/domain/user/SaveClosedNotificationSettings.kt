package nl.talrero.mindfulness.domain.user

import app.repository.SettingsRepository

class SaveClosedNotificationSettings(
    private val sharedUserPreferencesRepository: SettingsRepository
) {

    /**
     * Writes the promo-shown flag that ObserveUserPreferenceFlag emits.
     */
    operator fun invoke(closedNotificationSettings: Boolean) {
        sharedUserPreferencesRepository.setPromoShown(closedNotificationSettings)
    }
}
