/*
 * Carries a single Long id as the argument for collection details navigation.
 */
package app.navigation

data class CollectionsDetailsArgs(
    val id: Long
)
