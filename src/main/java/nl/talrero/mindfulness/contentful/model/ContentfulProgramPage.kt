/*
 * Holds a page listing programmes, defaulting to an empty list. @Field("programList") binds the
 * property to the remote field id programList, while the Kotlin name and the Fields constant stay
 * programs.
 */
package nl.talrero.mindfulness.contentful.model

@com.contentful.vault.ContentType("programPage")
class ContentfulProgramPage(
        @JvmField
        @com.contentful.vault.Field("programList")
        var programs: List<nl.talrero.mindfulness.contentful.model.ContentfulProgram> = emptyList())
    : com.contentful.vault.Resource() {
    class Fields : com.contentful.vault.BaseFields() {
        companion object {
            const val PROGRAMS = "programs"
        }
    }
}
