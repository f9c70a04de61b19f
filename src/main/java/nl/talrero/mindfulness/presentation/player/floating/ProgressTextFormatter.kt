/*
 * Contract for turning week and exercise position into displayable progress text.
 */
package nl.talrero.mindfulness.presentation.player.floating

import ui.text.UiText

interface ProgressTextFormatter {
    fun formatProgress(
        activeWeek: Int,
        activeExerciseIndex: Int,
        totalExercises: Int
    ): UiText
}
