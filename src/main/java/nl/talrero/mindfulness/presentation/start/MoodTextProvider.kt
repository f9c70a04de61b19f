/*
 * Supplies the fallback title that MoodStateMapper shows for a mood rating whose recommendation
 * has no title.
 */
package nl.talrero.mindfulness.presentation.start

import app.mood.MoodRating2 as MoodRating

interface MoodTextProvider {
    fun getRatingText(ratingValue: MoodRating): String
}
