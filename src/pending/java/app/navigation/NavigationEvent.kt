package app.navigation

import app.ui.ExerciseUiModel

/**
 * This is sealed, so a when over events must cover all three cases to be exhaustive.
 */
sealed interface NavigationEvent {
    data class ShowPlayer(val exercise: ExerciseUiModel) : NavigationEvent
    data object ShowExerciseScreen : NavigationEvent
    data object NavigateUp : NavigationEvent
}
