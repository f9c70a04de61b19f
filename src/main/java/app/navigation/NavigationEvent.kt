/*
 * A closed set of navigation events, so a when over them can be exhaustive without an else branch.
 */
package app.navigation

import nl.talrero.mindfulness.presentation.exercises.model.ExerciseUiModel

sealed interface NavigationEvent {
    data class ShowPlayerEvent(val exercise: ExerciseUiModel) : NavigationEvent
    data object ShowExerciseScreenEvent : NavigationEvent
    data object NavigateUpEvent : NavigationEvent
}
