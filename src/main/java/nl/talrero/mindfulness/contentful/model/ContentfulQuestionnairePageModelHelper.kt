/*
 * Maps questionnaire page entries to a per-locale SQLite table and back. The init block builds
 * three field descriptors in order: a text id, an array of questionnaires and an integer cap. The
 * table stores only the id and the cap. The questionnaire list has no column and reaches the model
 * only through setField.
 */
package nl.talrero.mindfulness.contentful.model

import android.database.Cursor
import com.contentful.vault.FieldMeta
import com.contentful.vault.ModelHelper
import com.contentful.vault.SpaceHelper

class `ContentfulQuestionnairePage$$ModelHelper` : ModelHelper<ContentfulQuestionnairePage>() {
    private val fields: MutableList<FieldMeta>
    override fun getCreateStatements(helper: SpaceHelper): List<String> {
        val statements: MutableList<String> = ArrayList()
        for (locale in helper.locales) {
            val table = "entry_cxvlc3rpb25uywlyzvbhz2u$$locale"
            // After the three fixed columns come id at index 3 and maxQuestions at index 4,
            // matching what fromCursor reads.
            var sql = "CREATE TABLE `$table` (`remote_id` STRING NOT NULL UNIQUE, " +
                    "`created_at` STRING NOT NULL, " +
                    "`updated_at` STRING, " +
                    "`id` TEXT, " +
                    "`maxQuestions` INT" +
                    ");"

            statements.add(sql)
        }
        return statements
    }

    override fun getFields(): List<FieldMeta> {
        return fields
    }

    override fun getTableName(): String {
        return "entry_cxvlc3rpb25uywlyzvbhz2u"
    }

    override fun fromCursor(cursor: Cursor): ContentfulQuestionnairePage {
        val resource = ContentfulQuestionnairePage()
        setContentType(resource, "questionnairePage")
        setField(resource, ContentfulQuestionnairePage.Fields.ID, cursor.getString(3))
        // A NULL maxQuestions (no cap) stays null; getInt would read it as 0.
        setField(resource, ContentfulQuestionnairePage.Fields.MAX_QUESTIONS, if (cursor.isNull(4)) null else cursor.getInt(4))
        return resource
    }

    override fun setField(resource: ContentfulQuestionnairePage, id: String?, value: Any?): Boolean {
        if (ContentfulQuestionnairePage.Fields.ID == id) {
            resource.id = (value as String?)
            return true
        }
        if (ContentfulQuestionnairePage.Fields.QUESTIONNAIRES == id) {
            // The value must be a non-null list. The cast checks only that it is a List, not its
            // element type, so wrong elements surface only when they are read.
            resource.questionnaires = (value as List<ContentfulQuestionnaire>)
            return true
        }
        if (ContentfulQuestionnairePage.Fields.MAX_QUESTIONS == id) {
            // Accepts a boxed Int or null; a Long or any other number type fails the cast.
            resource.maxQuestions = (value as Int?)
            return true
        }
        return false
    }

    init {
        fields = ArrayList()
        fields.add(FieldMeta.builder()
                .setId(ContentfulQuestionnairePage.Fields.ID)
                .setName(ContentfulQuestionnairePage.Fields.ID)
                .setSqliteType("TEXT")
                .build())
        // An array type with no SQLite type, in line with the CREATE statement having no
        // questionnaires column.
        fields.add(FieldMeta.builder()
                .setId(ContentfulQuestionnairePage.Fields.QUESTIONNAIRES)
                .setName(ContentfulQuestionnairePage.Fields.QUESTIONNAIRES)
                .setArrayType("nl.talrero.mindfulness.contentful.model.ContentfulQuestionnaire")
                .build())
        // INT here must match the column type in getCreateStatements.
        fields.add(FieldMeta.builder()
                .setId(ContentfulQuestionnairePage.Fields.MAX_QUESTIONS)
                .setName(ContentfulQuestionnairePage.Fields.MAX_QUESTIONS)
                .setSqliteType("INT")
                .build())
    }
}
