/*
 * Models a label entry with display text and a colour code string. Both properties are nullable
 * and default to null, and the Fields constants give their names.
 */
package nl.talrero.mindfulness.contentful.model

import com.contentful.vault.BaseFields
import com.contentful.vault.ContentType
import com.contentful.vault.Field
import com.contentful.vault.Resource

@ContentType("label")
class ContentfulLabel : Resource() {
    @JvmField @Field var text: String? = null

    @JvmField @Field var hexColorCode: String? = null

    class Fields : BaseFields() {
        companion object {
            const val TEXT = "text"
            const val HEX_COLOR_CODE = "hexColorCode"
        }
    }
}
