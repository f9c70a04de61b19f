package nl.talrero.mindfulness.domain.user

import kotlinx.coroutines.flow.Flow
import app.repository.SettingsRepository

class ObserveUserPreferenceDate(
    private val repository: SettingsRepository
) {

    /**
     * Emits the ask-mood flag, the one UpdateUserPreference writes, with every change.
     */
    operator fun invoke(): Flow<Boolean> {
        return repository.observeAskMoodEnabled()
    }
}
