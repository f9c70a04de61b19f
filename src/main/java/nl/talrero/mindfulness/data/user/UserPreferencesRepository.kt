/*
 * Exposes user settings as flows backed by LocalUserPreferencesStorage. Each setting is read once
 * into a MutableStateFlow when the repository is built. Each setter writes to storage first and
 * then updates its flow, so observers get the new value right away while storage saves it through
 * apply.
 */
package nl.talrero.mindfulness.data.user

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import nl.talrero.mindfulness.domain.user.UserProgressState
import app.repository.SettingsRepository

class UserPreferencesRepository(
    private val storage: LocalUserPreferencesStorage,
) : SettingsRepository {
    private val _gongSound = MutableStateFlow(storage.isGongSound())
    private val _lastPlayedExerciseId = MutableStateFlow(storage.getLastPlayedExerciseId())
    private val _notificationSettingsClosed = MutableStateFlow(storage.isNotificationSettingsClosed())
    private val _status = MutableStateFlow(loadProgramStatus())
    private val _askMood = MutableStateFlow(storage.isAskMood())

    override suspend fun saveAskMoodEnabled(enabled: Boolean) {
        storage.setAskMood(enabled)
        _askMood.value = enabled
    }

    override fun setGongSoundEnabled(enabled: Boolean) {
        storage.setGongSound(enabled)
        _gongSound.value = enabled
    }

    override fun setNotificationSettingsClosed(closed: Boolean) {
        storage.setNotificationSettingsClosed(closed)
        _notificationSettingsClosed.value = closed
    }

    /**
     * Returns the mutable flow itself, typed as Flow, whereas the other observers wrap theirs
     * read-only with asStateFlow.
     */
    override fun observeGongSoundEnabled(): Flow<Boolean> {
        return _gongSound
    }

    override fun observeNotificationSettingsClosed(): Flow<Boolean> {
        return _notificationSettingsClosed.asStateFlow()
    }

    override fun observeAskMoodEnabled(): Flow<Boolean> {
        return _askMood.asStateFlow()
    }

    private fun loadProgramStatus(): UserProgressState {
        val raw = storage.getProgramStatus()
        // A stored name is resolved with valueOf, which throws IllegalArgumentException for a name
        // that matches no UserProgressState constant. A null value gives NOT_STARTED.
        return raw?.let(UserProgressState::valueOf) ?: UserProgressState.NOT_STARTED
    }
}
