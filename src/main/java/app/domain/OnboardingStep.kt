package app.domain

/**
 * One onboarding page: its art ([id], a drawable) with a title and a description.
 */
data class OnboardingStep(
    val id: Int,
    val title: String,
    val description: String,
)
