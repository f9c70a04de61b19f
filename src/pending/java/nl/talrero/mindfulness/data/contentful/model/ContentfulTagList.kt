/*
 * Holds a Contentful tag list entry with id, title and linked tags; tags starts empty rather than
 * null until set.
 */
package nl.talrero.mindfulness.data.contentful.model

import com.contentful.vault.ContentType
import com.contentful.vault.Field
import com.contentful.vault.Resource

@ContentType("tagList")
class ContentfulTagList : Resource() {
    @Field
    @JvmField
    var id: String? = null

    @Field
    @JvmField
    var title: String? = null

    @Field
    @JvmField
    var tags: List<ContentfulTag>? = emptyList()
}
