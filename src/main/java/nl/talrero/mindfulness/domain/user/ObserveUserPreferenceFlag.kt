package nl.talrero.mindfulness.domain.user

import kotlinx.coroutines.flow.Flow
import app.repository.SettingsRepository

class ObserveUserPreferenceFlag(
    private val userPreferencesRepository: SettingsRepository
) {

    /**
     * Emits the repository's onboarding-shown flag, with every change it reports.
     */
    operator fun invoke(): Flow<Boolean> =
        userPreferencesRepository.observeOnboardingShown()
}
