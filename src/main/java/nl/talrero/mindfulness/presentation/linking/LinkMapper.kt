/*
 * Turns incoming link URIs into LinkingLink values, or null when the link is absent, of an unknown
 * kind or has no id segment. App links carry their kind in the first path segment and deeplinks
 * carry it in the host. The id then comes from a path segment.
 */
package nl.talrero.mindfulness.presentation.linking

import android.net.Uri
import linkmodel.LinkingLink
import logging.Logger

internal class LinkMapper() {
    /**
     * The id is the last path segment. Confetti is true only when the query parameter reads "true"
     * in any letter case, and a missing parameter gives false; for example, path
     * /exercise/42?confetti=TRUE yields ExerciseLink("42", true).
     */
    private fun parseExerciseLink(deeplink: Uri): LinkingLink.ExerciseLink? =
        deeplink.pathSegments.lastOrNull()?.let { id ->
            val confetti = deeplink.getQueryParameter("confetti").toBoolean()
            LinkingLink.ExerciseLink(id, confetti)
        }

    fun parseAppLink(link: Uri?): LinkingLink? =
        when (link?.pathSegments?.firstOrNull()) {
            "exercise" -> link?.let(::parseExerciseLink)
            "program" -> link?.pathSegments?.lastOrNull()?.let(LinkingLink::ProgramLink)
            "news" -> link?.pathSegments?.lastOrNull()?.let(LinkingLink::NewsLink)
            else -> {
                Logger.warning("Unknown app link")
                null
            }
        }

    fun parseDeeplink(deeplink: Uri?): LinkingLink? {
        if (deeplink == null) return null
        // For deeplinks the id is the first path segment, so host program with path /7 yields
        // ProgramLink("7"), and an empty path yields null.
        return when (deeplink.host) {
            "exercise" -> parseExerciseLink(deeplink)
            "program" -> deeplink.pathSegments?.firstOrNull()?.let(LinkingLink::ProgramLink)
            "vgz-connect" -> deeplink.pathSegments?.firstOrNull()?.let(LinkingLink::LoginLink)
            else -> {
                Logger.warning("Unknown deeplink host")
                null
            }
        }
    }
}
