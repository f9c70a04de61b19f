package app.repository

import kotlinx.coroutines.flow.Flow

interface SettingsRepository {
    fun observeOnboardingShown(): Flow<Boolean>
    fun observeNotificationsEnabled(): Flow<Boolean>
    /**
     * Notifications have both a suspend setter and a plain setter, so pick one by calling context.
     */
    suspend fun saveNotificationsEnabled(enabled: Boolean)
    fun setNotificationsEnabled(enabled: Boolean)
    fun setPromoShown(showed: Boolean)
    fun observePromoShown(): Flow<Boolean>
}
