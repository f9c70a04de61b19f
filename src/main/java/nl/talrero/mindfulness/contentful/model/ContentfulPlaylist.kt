/*
 * Holds one playlist: an optional id and title plus its exercises, which default to an empty list.
 * As a data class it gets equals, hashCode and copy based on these three constructor properties
 * only.
 */
package nl.talrero.mindfulness.contentful.model

@com.contentful.vault.ContentType("playlist")
data class ContentfulPlaylist(
        @JvmField
        @com.contentful.vault.Field
        var id: String? = null,
        @JvmField
        @com.contentful.vault.Field
        var title: String? = null,
        @JvmField
        @com.contentful.vault.Field
        var exercises: List<nl.talrero.mindfulness.contentful.model.ContentfulExercise> = emptyList()
) : com.contentful.vault.Resource() {

    class Fields : com.contentful.vault.BaseFields() {
        companion object {
            const val EXERCISES = "exercises"
            const val ID = "id"
            const val TITLE = "title"
        }
    }
}
