/*
 * Supplies user-facing text by resolving Android string resources through the given Context,
 * filling format arguments such as week and exercise numbers or a split duration.
 */
package app.labels

import android.content.Context
import app.res.StyleIds
import app.text.ExerciseSource
import nl.talrero.mindfulness.R
import texts.ExerciseTextProvider

class LocalizedLabels(private val context: Context) : ExerciseSource, ExerciseTextProvider {
    override fun label(): String = context.getString(StyleIds.label)

    override fun exerciseLabel(weekNr: Int, exerciseNr: Int, totalExercises: Int): String =
        context.getString(StyleIds.exercise_label, weekNr, exerciseNr, totalExercises)

    /**
     * Splits whole seconds into minutes and leftover seconds before formatting, so 125 gives 2 and
     * 5.
     */
    override fun formatDuration(duration: Int): String {
        val minutes = duration.div(60)
        val seconds = duration.rem(60)

        return context.getString(StyleIds.duration_format, minutes, seconds)
    }

    override fun durationLabel(durationInSeconds: Int): String = formatDuration(durationInSeconds)

    override fun getDurationTitle(): String = context.getString(R.string.range_slider_title)
}
