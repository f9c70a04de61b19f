/*
 * Models a filterPage entry holding a list of tag lists, read from the remote field tagLists into
 * the property tagGroups.
 */
package nl.talrero.mindfulness.contentful.model

import com.contentful.vault.BaseFields
import com.contentful.vault.ContentType
import com.contentful.vault.Field
import com.contentful.vault.Resource

@ContentType("filterPage")
class ContentfulFilterPage : Resource() {
    @JvmField @Field("tagLists") var tagGroups: List<ContentfulTagList> = listOf()

    class Fields : BaseFields() {
        companion object {
            /**
             * Holds the property name, not the remote id tagLists.
             */
            const val TAG_GROUPS = "tagGroups"
        }
    }
}
