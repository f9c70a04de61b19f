package onboarding

/**
 * True until the onboarding pages were finished or skipped once.
 */
class ShouldShowOnboardingCase(private val onboardingStore: OnboardingStore) {
    operator fun invoke(): Boolean = !onboardingStore.isOnboardingCompleted()
}
