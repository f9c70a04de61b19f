/*
 * Field id constants for tags, matched by the tag model helper's setField.
 */
package nl.talrero.mindfulness.data.contentful.model

import com.contentful.vault.BaseFields

class `ContentfulTag$Fields` : BaseFields() {
    companion object {
        const val ID = "id"
        const val KEY = "key"
        const val DISPLAY_NAME = "displayName"
    }
}
