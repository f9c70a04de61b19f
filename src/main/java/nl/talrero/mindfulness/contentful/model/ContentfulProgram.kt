/*
 * Holds one programme: title, description and extra information text, an image asset, its weeks as
 * playlists and a list of user groups. Every property has a default, so ContentfulProgram() can be
 * called with no arguments, as the helper does. weeks defaults to an empty list while userGroups
 * defaults to null, so readers meet the two differently.
 */
package nl.talrero.mindfulness.contentful.model

@com.contentful.vault.ContentType("programme")
class ContentfulProgram(
        @JvmField
        @com.contentful.vault.Field
        var title: String? = null,
        @JvmField
        @com.contentful.vault.Field
        var description: String? = null,
        @JvmField
        @com.contentful.vault.Field
        var moreInformation: String? = null,
        @JvmField
        @com.contentful.vault.Field
        var image: com.contentful.vault.Asset? = null,
        @JvmField
        @com.contentful.vault.Field
        var weeks: List<nl.talrero.mindfulness.contentful.model.ContentfulPlaylist> = emptyList(),
        @JvmField
        @com.contentful.vault.Field
        var userGroups: List<nl.talrero.mindfulness.contentful.model.ContentfulUserGroup>? = null
        ) : com.contentful.vault.Resource() {

    /**
     * Field name constants, one for each annotated property.
     */
    class Fields : com.contentful.vault.BaseFields() {
        companion object {
            const val DESCRIPTION = "description"
            const val IMAGE = "image"
            const val MORE_INFORMATION = "moreInformation"
            const val TITLE = "title"
            const val USER_GROUPS = "userGroups"
            const val WEEKS = "weeks"
        }
    }
}
