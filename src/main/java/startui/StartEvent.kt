package startui

import nl.talrero.mindfulness.presentation.exercises.model.ExerciseUiModel

/** Screens the start tab opens. */
sealed class StartEvent {
    data class OpenPlayer(val exercise: ExerciseUiModel) : StartEvent()

    data class OpenNews(val newsId: String) : StartEvent()

    data class OpenProgram(val programId: String) : StartEvent()
}
