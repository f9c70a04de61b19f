/*
 * Streams and sets the ask-mood, gong sound and notification-settings-closed flags.
 */
package app.repository

import kotlinx.coroutines.flow.Flow

interface SettingsRepository {
    fun observeAskMoodEnabled(): Flow<Boolean>
    fun observeGongSoundEnabled(): Flow<Boolean>
    /**
     * Only this save suspends; the other setters are plain calls.
     */
    suspend fun saveAskMoodEnabled(enabled: Boolean)
    fun setGongSoundEnabled(enabled: Boolean)
    fun setNotificationSettingsClosed(closed: Boolean)
    fun observeNotificationSettingsClosed(): Flow<Boolean>
}
