package app.settings

import app.storage.AppSettingsStorage

class MarkOnboardingSeen(
    private val appSettingsStorage: AppSettingsStorage,
) {
    /**
     * Once called, OnboardingPendingCheck.isPending returns false for the same storage.
     */
    fun markSeen() {
        appSettingsStorage.setOnboardingSeen(true)
    }
}
