package app.settings

import settings.AppSettingsStorage

/**
 * True while the onboarding has not been marked as seen.
 */
class OnboardingPendingCheck(
    private val appSettingsStorage: AppSettingsStorage,
) {
    /**
     * Negation of the seen flag, so markSeen is what ends pending.
     */
    fun isPending(): Boolean = !appSettingsStorage.isOnboardingSeen()
}
