package app.model

/**
 * An onboarding page as the pager shows it; [uiId] is the page's art.
 */
data class OnboardingPageUI(
    val uiId: Int,
    val pageState: PageState,
    val title: String,
    val description: String,
)
