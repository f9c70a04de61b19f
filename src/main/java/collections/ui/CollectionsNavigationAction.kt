/*
 * Navigation requests: open a collection by id, or show exercise screen.
 */
package collections.ui

sealed interface CollectionsNavigationAction {
    data class OpenCollectionDetails(val id: Long) : CollectionsNavigationAction
    data object ShowExerciseScreen : CollectionsNavigationAction
}
