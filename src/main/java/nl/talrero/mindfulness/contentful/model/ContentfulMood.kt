/*
 * Holds one mood entry: an optional rating, a success text and a link to an exercise. @JvmField
 * exposes each as a plain field that the helper assigns directly, and Fields lists the field names
 * as constants.
 */
package nl.talrero.mindfulness.contentful.model

@com.contentful.vault.ContentType("mood")
class ContentfulMood : com.contentful.vault.Resource() {
    @JvmField
    @com.contentful.vault.Field
    var exercise: nl.talrero.mindfulness.contentful.model.ContentfulExercise? = null
    @JvmField
    @com.contentful.vault.Field
    var moodRating: Int? = null
    @JvmField
    @com.contentful.vault.Field
    var successText: String? = null

    class Fields : com.contentful.vault.BaseFields() {
        companion object {
            const val EXERCISE = "exercise"
            const val MOOD_RATING = "moodRating"
            const val SUCCESS_TEXT = "successText"
        }
    }
}
