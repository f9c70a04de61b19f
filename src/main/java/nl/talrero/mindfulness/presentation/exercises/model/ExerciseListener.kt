package nl.talrero.mindfulness.presentation.exercises.model

/**
 * What the exercises tab's events ask of its screen.
 */
interface ExerciseListener {
    fun openLogin()

    fun openVoucherInformation()

    fun openHelpPage()

    fun startExercise(exerciseUIModel: ExerciseUiModel)
}
