package nl.talrero.mindfulness.domain.user

import app.repository.SettingsRepository

class UpdateUserPreference(private val repository: SettingsRepository) {

    /**
     * Saves the ask-mood flag from inside a coroutine.
     */
    suspend fun update(isEnabled: Boolean) {
        repository.saveAskMoodEnabled(isEnabled)
    }
}
