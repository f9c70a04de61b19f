/*
 * Turns onboarding steps into page models and tags each page with its position in the list.
 */
package app.onboarding

import app.domain.OnboardingStep
import app.model.OnboardingPageUI
import app.model.PageState

class OnboardingPageUIMapper {
    private fun toPageUi(
        item: OnboardingStep,
        pageState: PageState,
    ): OnboardingPageUI =
        OnboardingPageUI(
            uiId = item.id,
            pageState = pageState,
            title = item.title,
            description = item.description,
        )

    fun mapSteps(steps: List<OnboardingStep>): List<OnboardingPageUI> =
        steps.map { item ->
            val pageState =
                when (item) {
                    // Equality is checked in order, so a one-step list gives FIRST, never LAST;
                    // three steps give FIRST, NEUTRAL, LAST. An empty list maps to empty without
                    // calling first().
                    steps.first() -> PageState.FIRST
                    steps.last() -> PageState.LAST
                    else -> PageState.NEUTRAL
                }
            toPageUi(item, pageState)
        }
}
