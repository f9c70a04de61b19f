/*
 * Maps questionnaire answer entries to a per-locale SQLite table and back. getCreateStatements
 * emits one table per locale. The init block builds the field metadata list that getFields
 * returns. fromCursor rebuilds an entry by routing each column through setField, which is the one
 * place that assigns the model's properties.
 */
package nl.talrero.mindfulness.contentful.model

import android.database.Cursor
import com.contentful.vault.FieldMeta
import com.contentful.vault.ModelHelper
import com.contentful.vault.SpaceHelper

class `ContentfulQuestionnaireAnswer$$ModelHelper` : ModelHelper<ContentfulQuestionnaireAnswer>() {
    private val fields: MutableList<FieldMeta>

    override fun getCreateStatements(helper: SpaceHelper): List<String> {
        val statements: MutableList<String> = ArrayList()
        for (locale in helper.locales) {
            // The Kotlin literal keeps the first dollar sign as text, so locale en-US yields the
            // getTableName value followed by $en-US.
            val table = "entry_cxvlc3rpb25uywlyzufuc3dlcg$$locale"
            // remote_id, created_at and updated_at take indices 0 to 2, which puts answer at 3 and
            // eventName at 4, the indices fromCursor reads.
            val sql = "CREATE TABLE `$table` (`remote_id` STRING NOT NULL UNIQUE, " +
                    "`created_at` STRING NOT NULL, " +
                    "`updated_at` STRING, " +
                    "`answer` TEXT, " +
                    "`eventName` TEXT);"
            statements.add(sql)
        }
        return statements
    }

    override fun getFields(): List<FieldMeta> {
        return fields
    }

    override fun getTableName(): String {
        return "entry_cxvlc3rpb25uywlyzufuc3dlcg"
    }

    override fun fromCursor(cursor: Cursor): ContentfulQuestionnaireAnswer {
        val resource = ContentfulQuestionnaireAnswer()
        setContentType(resource, "questionnaireAnswer")
        setField(resource, ContentfulQuestionnaireAnswer.Fields.ANSWER, cursor.getString(3))
        setField(resource, ContentfulQuestionnaireAnswer.Fields.EVENT_NAME, cursor.getString(4))
        return resource
    }

    /**
     * Returns false for an unknown id, so the caller can tell the field is not part of this type.
     * A non-string value fails the cast.
     */
    override fun setField(resource: ContentfulQuestionnaireAnswer, id: String?, value: Any?): Boolean {
        if (ContentfulQuestionnaireAnswer.Fields.ANSWER == id) {
            resource.answer = (value as String?)
            return true
        }
        if (ContentfulQuestionnaireAnswer.Fields.EVENT_NAME == id) {
            resource.eventName = (value as String?)
            return true
        }
        return false
    }

    init {
        fields = ArrayList()
        fields.add(FieldMeta.builder()
                .setId(ContentfulQuestionnaireAnswer.Fields.ANSWER)
                .setName(ContentfulQuestionnaireAnswer.Fields.ANSWER)
                .setSqliteType("TEXT")
                .build())
        fields.add(FieldMeta.builder()
                .setId(ContentfulQuestionnaireAnswer.Fields.EVENT_NAME)
                .setName(ContentfulQuestionnaireAnswer.Fields.EVENT_NAME)
                .setSqliteType("TEXT")
                .build())
    }
}
