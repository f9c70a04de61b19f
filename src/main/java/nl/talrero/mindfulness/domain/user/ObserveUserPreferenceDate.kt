package nl.talrero.mindfulness.domain.user

import kotlinx.coroutines.flow.Flow
import app.repository.SettingsRepository

class ObserveUserPreferenceDate(
    private val repository: SettingsRepository
) {

    /**
     * Emits the repository's notifications-enabled flag, with every change it reports.
     */
    operator fun invoke(): Flow<Boolean> {
        return repository.observeNotificationsEnabled()
    }
}
