package deeplink

import linkmodel.LinkSource
import ui.text.UiText

/** What went wrong while opening a link. */
sealed class LinkingError {
    data object Login : LinkingError()

    data class Exercise(val message: UiText) : LinkingError()
}

/** One-time events of an opened link for the main screen. */
sealed class LinkingEvent {
    data class ShowLinkingError(val error: LinkingError) : LinkingEvent()

    /** The login token is stored; the consent sheet comes next. */
    data object ShowLoginFlow : LinkingEvent()
}

/** Screens an opened link leads to. */
sealed class LinkingNavigation {
    data class OpenProgram(val id: String, val deeplinkIdentifier: LinkSource) : LinkingNavigation()

    data class OpenNews(val id: String) : LinkingNavigation()
}
