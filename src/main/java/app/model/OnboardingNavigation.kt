package app.model

/**
 * Where finishing the onboarding leads: the home page after the app's start, or back to where it was replayed from.
 */
enum class OnboardingNavigation { HomePage, Finish }
