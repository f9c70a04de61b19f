package nl.talrero.mindfulness.domain.user

import app.repository.SettingsRepository

class SetUserPreference(
    private val userPreferencesRepository: SettingsRepository
) {

    /**
     * Can be called outside a coroutine. Sets the exercise-finished gong flag through the repository.
     */
    fun setEnabled(enabled: Boolean) {
        userPreferencesRepository.setGongSoundEnabled(enabled)
    }
}
