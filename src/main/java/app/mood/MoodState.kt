package app.mood

/**
 * The mood shown on the start screen: the latest entry with its recommendation, or none.
 */
sealed class MoodState {
    data class MoodEntry(
        val id: Long,
        val rating: MoodRating?,
        val recommendation: MoodRecommendation?
    ) : MoodState()

    object Empty : MoodState()
}
