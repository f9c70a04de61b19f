package app.mood

import org.joda.time.DateTime

/**
 * One rating the user gave, and when.
 */
data class MoodRating(val rating: MoodRating2, val time: DateTime)
