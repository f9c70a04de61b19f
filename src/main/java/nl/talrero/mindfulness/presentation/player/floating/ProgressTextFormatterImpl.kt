/*
 * Builds progress text as a resource reference with week, exercise index and total as arguments,
 * in that order.
 */
package nl.talrero.mindfulness.presentation.player.floating

import app.res.StyleIds
import ui.text.UiText

internal class ProgressTextFormatterImpl : ProgressTextFormatter {

    /**
     * The return type narrows the interface's UiText to UiText.Res.
     */
    override fun formatProgress(
        activeWeek: Int,
        activeExerciseIndex: Int,
        totalExercises: Int
    ): UiText.Res {
        return UiText.Res(StyleIds.floatingPlayerProgress, activeWeek, activeExerciseIndex, totalExercises)
    }
}
