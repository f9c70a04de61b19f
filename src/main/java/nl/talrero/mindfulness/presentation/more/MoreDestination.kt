/*
 * Closed set of places the More screen can open: five fixed pages, plus generic content picked by
 * its string id.
 */
package nl.talrero.mindfulness.presentation.more

sealed interface MoreDestination {
    data object OpenSettings : MoreDestination
    data object OpenAppIntroduction : MoreDestination
    data object OpenScientificStudy : MoreDestination
    data object OpenMessagePage : MoreDestination
    data object OpenAboutMindfulness : MoreDestination

    data class OpenGenericContent(val id: String) : MoreDestination
}
