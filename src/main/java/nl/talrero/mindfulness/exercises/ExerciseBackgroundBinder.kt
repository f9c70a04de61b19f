/*
 * Puts a copy of the exercise background shape on a TextView and tints it with the model's hex
 * colour. If the string can't be parsed, it logs the error and uses the default colour instead.
 */
@file:JvmName("ExerciseBackgroundBinder")

package nl.talrero.mindfulness.exercises

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.model.ExerciseColorModel
import logging.Logger
import app.res.ColorIds
import app.res.DrawableIds

fun TextView.applyBackgroundColor(uiModel: ExerciseColorModel?) {
    // mutate() gives this view its own drawable state, so setColor doesn't recolour other views
    // that loaded the same resource.
    val background = ContextCompat.getDrawable(
        context,
        DrawableIds.exerciseBackground
    )?.mutate() as GradientDrawable

    // A null model leaves the drawable with its own colour.
    uiModel?.let {
        try {
            background.setColor(Color.parseColor(it.hexColor))
        } catch (e: IllegalArgumentException) {
            Logger.log(e, "Color should be a hexColor")
            background.setColor(context.getColor(ColorIds.defaultColor))
        }
    }

    this.background = background
}
