package uistate

import app.exercise2.Exercise

/** The exercise an opened link shows in the player. */
sealed class LinkingUiState {
    data object Loading : LinkingUiState()

    data object Idle : LinkingUiState()

    data class Success(val exercise: Exercise, val confetti: Boolean) : LinkingUiState()
}
