package nl.talrero.mindfulness.presentation.more.news

/**
 * Where the news list navigates to.
 */
sealed interface NavigationEvent {
    data class OpenNewsDetails(val newsItemId: String) : NavigationEvent
}
