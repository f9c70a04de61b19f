package app.domain

import onboarding.OnboardingStore

/**
 * Stores that the onboarding was finished, so the splash no longer routes to it.
 */
class CompleteOnboarding(private val onboardingStore: OnboardingStore) {
    fun execute() = onboardingStore.setOnboardingCompleted()
}
