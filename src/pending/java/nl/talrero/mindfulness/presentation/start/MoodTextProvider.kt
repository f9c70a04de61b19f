package nl.talrero.mindfulness.presentation.start

import mood.MoodRating

/**
 * Supplies fallback recommendation text for a rating when no recommendation text exists.
 */
interface MoodTextProvider {
    fun getRatingText(ratingValue: MoodRating): String
}
