package nl.talrero.mindfulness.presentation.exercises.model

import app.exercise2.Exercise
import app.model.ExerciseColorModel
import app.user.UserGroup

/**
 * One exercise as the screens show it (exercise lists, start, programme, player, collections, about).
 * The constructor holds what ExerciseUIMapper maps; the members below are the names the screens read.
 */
data class ExerciseUiModel(
    val exerciseId: String,
    val title: String,
    val durationLabel: String,
    val isReclined: Boolean,
    val isSitting: Boolean,
    val isStanding: Boolean,
    val isForKids: Boolean,
    val isFavorite: Boolean,
    val isDownloaded: Boolean,
    val isCompleted: Boolean,
    val programId: String?,
    val label: ExerciseColorModel?,
    val originalModel: Exercise,
) {
    val id: String get() = exerciseId
    val subtitle: String get() = durationLabel
    val colorModel: ExerciseColorModel? get() = label
    val color: ExerciseColorModel? get() = label
    val exercise: Exercise get() = originalModel
    val details: Exercise get() = originalModel

    val lyingPosition: Boolean get() = isReclined
    val sittingPosition: Boolean get() = isSitting
    val standingPosition: Boolean get() = isStanding
    val forKids: Boolean get() = isForKids

    // The title row's icons, in order: lying, sitting, standing, for kids.
    val showFirstIcon: Boolean get() = isReclined
    val showSecondIcon: Boolean get() = isSitting
    val showThirdIcon: Boolean get() = isStanding
    val showFourthIcon: Boolean get() = isForKids
    val showCollectIcon: Boolean get() = isFavorite

    /** Published for members or collectivities only, not for guests. */
    val isPremium: Boolean
        get() = originalModel.userGroups.isNotEmpty() && UserGroup.GUEST !in originalModel.userGroups
}
