/*
 * Two navigation outcomes: closing the screen, or opening the URL the value carries.
 */
package nl.talrero.mindfulness.presentation.collectivity.model

sealed interface CollectivityPasswordNavigationAction {
    data object Close : CollectivityPasswordNavigationAction

    data class OpenUrl(val url: String) : CollectivityPasswordNavigationAction
}
