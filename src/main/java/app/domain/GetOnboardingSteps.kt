/*
 * Returns the onboarding steps exactly as the item source loads them.
 */
package app.domain

class GetOnboardingSteps(private val itemSource: ItemSource) {
    fun execute(): List<OnboardingStep> = itemSource.loadItems()
}
