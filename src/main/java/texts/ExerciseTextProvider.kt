package texts

/**
 * Texts the exercises tab shows: an exercise's duration and the duration filter's title.
 */
interface ExerciseTextProvider {
    fun durationLabel(durationInSeconds: Int): String

    fun getDurationTitle(): String
}
