/*
 * Maps each of the five rating values to its localized label, reading the string resource from the
 * given context on every call.
 */
package app.ui.widgets

import android.content.Context
import nl.talrero.mindfulness.R
import app.mood.MoodRating2 as RatingValue
import nl.talrero.mindfulness.presentation.start.MoodTextProvider

class RatingLabelProvider(private val context: Context) : MoodTextProvider {
    /**
     * This when has no else branch, so a new rating value stops compilation until it gets a label.
     */
    override fun getRatingText(ratingValue: RatingValue): String = when (ratingValue) {
        RatingValue.Worst ->
            context.getString(R.string.rating_worst)
        RatingValue.Bad ->
            context.getString(R.string.rating_bad)
        RatingValue.Okay ->
            context.getString(R.string.rating_okay)
        RatingValue.Good ->
            context.getString(R.string.rating_good)
        RatingValue.Best ->
            context.getString(R.string.rating_best)
    }
}
