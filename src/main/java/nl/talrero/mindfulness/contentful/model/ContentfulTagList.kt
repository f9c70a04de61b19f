/*
 * Declares the tag list content type: a text id and title plus an ordered list of linked tags,
 * which the matching model helper fills in.
 */
package nl.talrero.mindfulness.contentful.model

import com.contentful.vault.BaseFields
import com.contentful.vault.ContentType
import com.contentful.vault.Field
import com.contentful.vault.Resource

@ContentType("tagList")
class ContentfulTagList : Resource() {
    class Fields : BaseFields() {
        companion object {
            const val ID = "id"
            const val TITLE = "title"
            const val TAGS = "tags"
        }
    }

    @JvmField
    @Field
    var id: String? = null

    @JvmField
    @Field
    var title: String? = null

    /**
     * Starts empty rather than null.
     */
    @JvmField
    @Field
    var tags: List<ContentfulTag> = emptyList()
}
