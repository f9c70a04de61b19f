/*
 * Declares the questionnaire answer content type with two nullable text fields, answer and
 * eventName, which the matching model helper fills from stored rows.
 */
package nl.talrero.mindfulness.contentful.model

import com.contentful.vault.BaseFields
import com.contentful.vault.ContentType
import com.contentful.vault.Field
import com.contentful.vault.Resource

@ContentType("questionnaireAnswer")
class ContentfulQuestionnaireAnswer : Resource() {
    class Fields : BaseFields() {
        companion object {
            const val ANSWER = "answer"
            const val EVENT_NAME = "eventName"
        }
    }

    /**
     * The annotation id must equal Fields.ANSWER, because the helper matches on that constant.
     */
    @JvmField
    @Field("answer")
    var answer: String? = null
    @JvmField
    @Field("eventName")
    var eventName: String? = null
}
