package nl.talrero.mindfulness.presentation.program.detail.model

import app.exercise.ExerciseProgram
import nl.talrero.mindfulness.presentation.exercises.model.ExerciseUiModel

/**
 * The program detail: the program with its week titles and exercises in order.
 */
data class ProgramDetailUiModel(
    val program: ExerciseProgram,
    val programItems: List<ProgramExerciseItemUIModel>,
) {
    val id: String get() = program.id
    val title: String get() = program.title
    val description: String get() = program.description
    val thumbnailImageUrl: String get() = program.thumbnailUrl
    val moreInfo: String? get() = program.moreInformation
    val items: List<ProgramExerciseItemUIModel> get() = programItems

    /** Every exercise's audio is stored on the device. */
    val isDownloaded: Boolean get() = program.exercises().all { it.isDownloaded }

    /** The program is the active one. */
    val hasStarted: Boolean get() = program.isActive
}

sealed class ProgramExerciseItemUIModel {
    data class ProgramTitleItem(val title: String) : ProgramExerciseItemUIModel()

    data class Exercise(
        val exercise: ExerciseUiModel,
        val isCollected: Boolean,
        val isTodaysExercise: Boolean,
    ) : ProgramExerciseItemUIModel() {
        val id: String get() = exercise.id
    }
}

/** What the program detail asks its activity to open. */
sealed class ProgramDetailNavigationAction {
    data class StartExercise(val exercise: ExerciseUiModel, val programId: String) : ProgramDetailNavigationAction()

    object OpenReminders : ProgramDetailNavigationAction()

    /** The program can't be shown: the main screen takes over. */
    data class ShowMain(val accessType: AccessType) : ProgramDetailNavigationAction()
}

enum class AccessType {
    /** The program is outside the user's groups. */
    NoAccess,
    Unavailable,
}

enum class ProgramDetailDownloadState {
    FAILED_NO_CONNECTION,
}
