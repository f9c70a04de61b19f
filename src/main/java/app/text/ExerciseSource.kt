/*
 * Supplies the texts that screens show about exercises; each implementation provides the localized
 * wording.
 */
package app.text

/**
 * Localized texts about exercises.
 */
interface ExerciseSource {
    fun label(): String

    fun exerciseLabel(weekNr: Int, exerciseNr: Int, totalExercises: Int): String

    fun formatDuration(duration: Int): String
}
