package nl.talrero.mindfulness.domain.user

import kotlinx.coroutines.flow.Flow
import app.repository.SettingsRepository

class ObserveOnboardingCompleted(
    private val userPreferencesRepository: SettingsRepository
) {

    /**
     * Emits the exercise-finished gong flag, the one SetUserPreference writes.
     */
    operator fun invoke(): Flow<Boolean> =
        userPreferencesRepository.observeGongSoundEnabled()
}
