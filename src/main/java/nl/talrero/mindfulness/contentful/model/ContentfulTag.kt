/*
 * Declares the tag content type with three nullable text fields: id, key and displayName.
 */
package nl.talrero.mindfulness.contentful.model

import com.contentful.vault.BaseFields
import com.contentful.vault.ContentType
import com.contentful.vault.Field
import com.contentful.vault.Resource

@ContentType("tag")
class ContentfulTag : Resource() {
    /**
     * Each constant equals its property name, which is the id the model helper matches in
     * setField.
     */
    class Fields : BaseFields() {
        companion object {
            const val ID = "id"
            const val KEY = "key"
            const val DISPLAY_NAME = "displayName"
        }
    }

    @JvmField
    @Field
    var id: String? = null

    @JvmField
    @Field
    var key: String? = null

    @JvmField
    @Field
    var displayName: String? = null
}
