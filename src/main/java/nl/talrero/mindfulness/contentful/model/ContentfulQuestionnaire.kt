/*
 * Describes a Contentful Vault entry of content type questionnaire. The library fills its fields
 * under the names kept in Fields.
 */
package nl.talrero.mindfulness.contentful.model

import com.contentful.vault.Asset
import com.contentful.vault.BaseFields
import com.contentful.vault.ContentType
import com.contentful.vault.Field
import com.contentful.vault.Resource

/**
 * One question of a questionnaire page. button, answers and image are links with no column.
 */
@ContentType("questionnaire")
class ContentfulQuestionnaire : Resource() {
    /**
     * Field names shared with the model helper, which uses them for its columns and as the keys in
     * setField.
     */
    class Fields : BaseFields() {
        companion object {
            const val ID = "id"
            const val TITLE = "title"
            const val BODY = "body"
            const val EVENT_NAME = "eventName"
            const val BUTTON = "button"
            const val ANSWERS = "answers"
            const val IMAGE = "image"
        }
    }

    @JvmField
    @Field(Fields.ID)
    var id: String? = null
    @JvmField
    @Field(Fields.TITLE)
    var title: String? = null
    @JvmField
    @Field(Fields.BODY)
    var body: String? = null
    @JvmField
    @Field(Fields.EVENT_NAME)
    var eventName: String? = null
    /**
     * Linked resources: the helper's cursor read leaves button, answers and image null, and only
     * setField assigns them.
     */
    @JvmField
    @Field(Fields.BUTTON)
    var button: ContentfulQuestionnaireButton? = null
    @JvmField
    @Field(Fields.ANSWERS)
    var answers: List<ContentfulQuestionnaireAnswer>? = null
    @JvmField
    @Field(Fields.IMAGE)
    var image: Asset? = null
}
