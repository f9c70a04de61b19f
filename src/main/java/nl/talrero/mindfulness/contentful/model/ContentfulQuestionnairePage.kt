/*
 * Declares the questionnaire page content type: a text id, a list of linked questionnaires and an
 * optional question cap, all filled in by the matching model helper.
 */
package nl.talrero.mindfulness.contentful.model

import com.contentful.vault.BaseFields
import com.contentful.vault.ContentType
import com.contentful.vault.Field
import com.contentful.vault.Resource

@ContentType("questionnairePage")
class ContentfulQuestionnairePage: Resource() {
    class Fields : BaseFields() {
        companion object {
            const val ID = "id"
            const val QUESTIONNAIRES = "questionnaires"
            const val MAX_QUESTIONS = "maxQuestions"
        }
    }

    @JvmField
    @Field(Fields.ID)
    var id: String? = null
    /**
     * Starts as an empty list, not null.
     */
    @JvmField
    @Field(Fields.QUESTIONNAIRES)
    var questionnaires: List<ContentfulQuestionnaire> = emptyList()
    @JvmField
    @Field(Fields.MAX_QUESTIONS)
    var maxQuestions: Int? = null
}
