/*
 * Stores questionnaire button entries in a per-locale SQLite table and rebuilds them. The init
 * block registers four field descriptors: a text title and three entry links. Only the title gets
 * a column, and fromCursor reads it back. The three links reach the model only as objects passed
 * to setField.
 */
package nl.talrero.mindfulness.contentful.model

import android.database.Cursor
import com.contentful.vault.FieldMeta
import com.contentful.vault.ModelHelper
import com.contentful.vault.SpaceHelper

class `ContentfulQuestionnaireButton$$ModelHelper` : ModelHelper<ContentfulQuestionnaireButton>() {
    private var fields: MutableList<FieldMeta> = mutableListOf()
    init {
        // Id and name differ here: the id displayTitle follows the remote field, and the name
        // title follows the property and the column.
        fields.add(FieldMeta.builder()
                .setId("displayTitle")
                .setName("title")
                .setSqliteType("TEXT")
                .build())

        // Link fields carry a link type instead of an SQLite type, and the CREATE statement below
        // has no column for them.
        fields.add(FieldMeta.builder()
                .setId(ContentfulQuestionnaireButton.Fields.EXERCISE)
                .setName(ContentfulQuestionnaireButton.Fields.EXERCISE)
                .setLinkType("ENTRY")
                .build())

        fields.add(FieldMeta.builder()
                .setId(ContentfulQuestionnaireButton.Fields.NEWS)
                .setName(ContentfulQuestionnaireButton.Fields.NEWS)
                .setLinkType("ENTRY")
                .build())

        fields.add(FieldMeta.builder()
                .setId(ContentfulQuestionnaireButton.Fields.PROGRAM)
                .setName(ContentfulQuestionnaireButton.Fields.PROGRAM)
                .setLinkType("ENTRY")
                .build())
    }


    override fun getCreateStatements(helper: SpaceHelper): List<String> {
        val statements: MutableList<String> = ArrayList()
        for (locale in helper.locales) {
            // With locale en-US, the table becomes the getTableName value followed by $en-US.
            val table = "entry_cxvlc3rpb25uywlyzuj1dhrvbg$$locale"
            var sql = "CREATE TABLE `$table` (`remote_id` STRING NOT NULL UNIQUE, " +
                    "`created_at` STRING NOT NULL, " +
                    "`updated_at` STRING, " +
                    "`title` TEXT" +
                    ");"

            statements.add(sql)
        }
        return statements
    }

    override fun getFields(): List<FieldMeta> {
        return fields
    }

    override fun getTableName(): String {
        return "entry_cxvlc3rpb25uywlyzuj1dhrvbg"
    }

    override fun fromCursor(cursor: Cursor): ContentfulQuestionnaireButton {
        val resource = ContentfulQuestionnaireButton()
        setContentType(resource, "questionnaireButton")
        // Index 3 is title, the first column after remote_id, created_at and updated_at; no link
        // is read from the row.
        setField(resource, ContentfulQuestionnaireButton.Fields.TITLE, cursor.getString(3))
        return resource
    }

    /**
     * Each link cast accepts null or the exact model type, and any other object throws. An unknown
     * id returns false.
     */
    override fun setField(resource: ContentfulQuestionnaireButton, id: String?, value: Any?): Boolean {
        return when (id) {
            ContentfulQuestionnaireButton.Fields.TITLE -> {
                resource.title = value as String?
                true
            }
            ContentfulQuestionnaireButton.Fields.EXERCISE -> {
                resource.exercise = value as ContentfulExercise?
                true
            }
            ContentfulQuestionnaireButton.Fields.NEWS -> {
                resource.news = value as ContentfulNewsItem?
                true
            }
            ContentfulQuestionnaireButton.Fields.PROGRAM -> {
                resource.program = value as ContentfulProgram?
                true
            }
            else -> false
        }
    }
}
