package linkmodel

/** A link parsed from an app link, deeplink or install referrer. */
sealed class LinkingLink {
    data class ExerciseLink(val id: String, val confetti: Boolean) : LinkingLink()

    data class ProgramLink(val id: String) : LinkingLink()

    data class NewsLink(val id: String) : LinkingLink()

    data class LoginLink(val token: String) : LinkingLink()
}

/** Where a link came from. */
enum class LinkSource {
    DeepLink,
    AppLink,
}
