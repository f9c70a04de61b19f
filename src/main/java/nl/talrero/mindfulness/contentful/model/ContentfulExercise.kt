/*
 * Holds an exercise entry as a mutable model whose nullable properties are filled either from a
 * stored row or field by field through its model helper. Scalar properties hold text and a
 * duration in seconds, while the asset, tags, user groups, program descriptions and label refer to
 * other resources. The nested Fields constants give each property's name as a string.
 */
package nl.talrero.mindfulness.contentful.model

import com.contentful.vault.Asset
import com.contentful.vault.BaseFields
import com.contentful.vault.ContentType
import com.contentful.vault.Field
import com.contentful.vault.Resource

/**
 * Every constructor parameter has a default, so a no-argument constructor exists for fromCursor to
 * call. The generated equals and hashCode of the data class compare only these nine properties,
 * not state inherited from Resource.
 */
@ContentType("exercise")
data class ContentfulExercise(
    @JvmField @Field var title: String? = null,
    @JvmField @Field var description: String? = null,
    @JvmField @Field var asset: Asset? = null,
    @JvmField @Field var durationInSeconds: Int? = null,
    @JvmField @Field var tags: List<ContentfulTag>? = null,
    @JvmField @Field var userGroups: List<ContentfulUserGroup>? = null,
    @JvmField @Field var searchTags: String? = null,
    @JvmField @Field var programDescriptions: List<ContentfulProgramDescription> = listOf(),
    @JvmField @Field var label: ContentfulLabel? = null
) : Resource() {
    class Fields : BaseFields() {
        companion object {
            const val TITLE = "title"
            const val DESCRIPTION = "description"
            const val ASSET = "asset"
            const val DURATION_IN_SECONDS = "durationInSeconds"
            const val TAGS = "tags"
            const val USER_GROUPS = "userGroups"
            const val PROGRAM_DESCRIPTIONS = "programDescriptions"
            const val SEARCH_TAGS = "searchTags"
            const val LABEL = "label"
        }
    }
}
