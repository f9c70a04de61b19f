/*
 * Holds a programme description text, which defaults to an empty string, and an optional link to a
 * ContentfulProgram. Fields names both as constants.
 */
package nl.talrero.mindfulness.contentful.model

@com.contentful.vault.ContentType("programDescription")
class ContentfulProgramDescription(
        @JvmField
        @com.contentful.vault.Field
        var description: String = "",
        @JvmField
        @com.contentful.vault.Field
        var program: nl.talrero.mindfulness.contentful.model.ContentfulProgram? = null)
    : com.contentful.vault.Resource() {
    class Fields : com.contentful.vault.BaseFields() {
        companion object {
            const val DESCRIPTION = "description"
            const val PROGRAM = "program"
        }
    }
}
