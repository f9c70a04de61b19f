/*
 * Field id constants for tag lists, matched by the tag list helper's setField.
 */
package nl.talrero.mindfulness.data.contentful.model

import com.contentful.vault.BaseFields

class `ContentfulTagList$Fields` : BaseFields() {
    companion object {
        const val ID = "id"
        const val TITLE = "title"
        const val TAGS = "tags"
    }
}
