/*
 * Navigation requests from a generic content page: opening another page by id, with a tracking
 * prefix for it.
 */
package nl.talrero.mindfulness.presentation.more.genericcontent

sealed interface GenericContentNavigationAction{
    data class OpenGenericContent(val contentId: String, val nextScreenTrackingPrefix: String) : GenericContentNavigationAction
}
