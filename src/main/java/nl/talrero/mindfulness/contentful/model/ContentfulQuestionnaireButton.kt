/*
 * Declares the questionnaire button content type: a display title plus three optional links, to an
 * exercise, a news item and a program, which the matching model helper fills in.
 */
package nl.talrero.mindfulness.contentful.model

import com.contentful.vault.BaseFields
import com.contentful.vault.ContentType
import com.contentful.vault.Field
import com.contentful.vault.Resource

@ContentType("questionnaireButton")
class ContentfulQuestionnaireButton : Resource() {
    class Fields : BaseFields() {
        companion object {
            const val TITLE: String = "title"
            const val EXERCISE: String = "exercise"
            const val NEWS: String = "news"
            const val PROGRAM: String = "program"
        }
    }

    /**
     * The remote id is displayTitle, while Fields.TITLE, the table column and the setField key are
     * all title.
     */
    @JvmField
    @Field("displayTitle")
    var title: String? = null
    @JvmField
    @Field(Fields.EXERCISE)
    var exercise: ContentfulExercise? = null
    @JvmField
    @Field(Fields.NEWS)
    var news: ContentfulNewsItem? = null
    @JvmField
    @Field(Fields.PROGRAM)
    var program: ContentfulProgram? = null
}
