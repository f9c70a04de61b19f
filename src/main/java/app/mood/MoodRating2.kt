package app.mood

/**
 * The five levels a user can rate the mood with; [value] is the stored and content rating 1 to 5.
 */
enum class MoodRating2(val value: Int) {
    Worst(1),
    Bad(2),
    Okay(3),
    Good(4),
    Best(5)
}
