package nl.talrero.mindfulness.presentation.main

/**
 * A subclass of [LoginUiEvent] describe a ui event which results from a login action
 */
sealed interface LoginUiEvent {

    data object ShowLoginSucceeded : LoginUiEvent

    data object ShowLoginError : LoginUiEvent

    data object ShowUserIsNotAMemberError : LoginUiEvent

    data object ShowUserSessionExpiredError : LoginUiEvent

    /**
     * Always followed by HideLoginLoading, whether the login succeeds or fails.
     */
    data object ShowLoginLoading : LoginUiEvent

    data object HideLoginLoading : LoginUiEvent
}
