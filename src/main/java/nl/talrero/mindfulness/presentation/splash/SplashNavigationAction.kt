/*
 * The four start destinations SplashViewModel can choose between; only opening a news item carries
 * data, which is its identifier.
 */
package nl.talrero.mindfulness.presentation.splash

sealed interface SplashNavigationAction {
    object NavigateToMain : SplashNavigationAction
    object NavigateToOnboarding : SplashNavigationAction
    object NavigateToTermsOfUse : SplashNavigationAction
    data class OpenNewsItem(val newsItemID: String) : SplashNavigationAction
}
