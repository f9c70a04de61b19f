package nl.talrero.mindfulness.domain.user

import kotlinx.coroutines.flow.Flow
import app.repository.SettingsRepository

class ObserveOnboardingCompleted(
    private val userPreferencesRepository: SettingsRepository
) {

    /**
     * Emits the repository's promo-shown flag, the one SaveClosedNotificationSettings writes.
     */
    operator fun invoke(): Flow<Boolean> =
        userPreferencesRepository.observePromoShown()
}
