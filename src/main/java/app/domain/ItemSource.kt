package app.domain

/**
 * Supplies the onboarding steps, in page order.
 */
interface ItemSource {
    fun loadItems(): List<OnboardingStep>
}
