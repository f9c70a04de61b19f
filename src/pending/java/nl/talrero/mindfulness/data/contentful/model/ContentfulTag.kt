/*
 * Holds one Contentful tag entry; the vault fills its display name, id and key fields as nullable
 * strings.
 */
package nl.talrero.mindfulness.data.contentful.model

import com.contentful.vault.ContentType
import com.contentful.vault.Field
import com.contentful.vault.Resource

@ContentType("tag")
class ContentfulTag : Resource() {
    @Field
    @JvmField
    var displayName: String? = null

    @Field
    @JvmField
    var id: String? = null

    @Field
    @JvmField
    var key: String? = null
}
