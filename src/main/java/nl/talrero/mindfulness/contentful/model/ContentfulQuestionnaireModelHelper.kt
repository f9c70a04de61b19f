/*
 * Tells the Contentful Vault library how to store and rebuild ContentfulQuestionnaire entries. The
 * four text fields become columns, in one table per locale. Button, answers and image are declared
 * as an entry link, an array and an asset link, and get no columns. fromCursor restores only the
 * four text columns, and setField can fill any of the seven fields by name.
 */
package nl.talrero.mindfulness.contentful.model

import android.database.Cursor
import com.contentful.vault.Asset
import com.contentful.vault.FieldMeta
import com.contentful.vault.ModelHelper
import com.contentful.vault.SpaceHelper

/**
 * id, title, body and eventName get columns (indexes 3 to 6). button, answers and image are links.
 */
class `ContentfulQuestionnaire$$ModelHelper` : ModelHelper<ContentfulQuestionnaire>() {
    /**
     * Filled once in init. getFields reports the fields in the order they are added here.
     */
    private val fields: MutableList<FieldMeta> = ArrayList()

    init {
        for (name in listOf(ContentfulQuestionnaire.Fields.ID, ContentfulQuestionnaire.Fields.TITLE,
                ContentfulQuestionnaire.Fields.BODY, ContentfulQuestionnaire.Fields.EVENT_NAME)) {
            // Each text field uses its name as both id and name, with SQLite type TEXT.
            fields.add(FieldMeta.builder().setId(name).setName(name).setSqliteType("TEXT").build())
        }
        fields.add(FieldMeta.builder()
                .setId(ContentfulQuestionnaire.Fields.BUTTON)
                .setName(ContentfulQuestionnaire.Fields.BUTTON)
                .setLinkType("ENTRY")
                .build())
        // The array's element type is given by the fully qualified name of
        // ContentfulQuestionnaireAnswer, so renaming or moving that class requires changing this
        // string.
        fields.add(FieldMeta.builder()
                .setId(ContentfulQuestionnaire.Fields.ANSWERS)
                .setName(ContentfulQuestionnaire.Fields.ANSWERS)
                .setArrayType("nl.talrero.mindfulness.contentful.model.ContentfulQuestionnaireAnswer")
                .build())
        fields.add(FieldMeta.builder()
                .setId(ContentfulQuestionnaire.Fields.IMAGE)
                .setName(ContentfulQuestionnaire.Fields.IMAGE)
                .setLinkType("ASSET")
                .build())
    }

    /**
     * Yields one CREATE TABLE per entry of helper.locales. In the Kotlin string, "$$locale"
     * becomes a literal dollar sign followed by the locale, so locale en gives the base name, a
     * dollar sign, then en. remote_id, created_at and updated_at come before the four text
     * columns.
     */
    override fun getCreateStatements(helper: SpaceHelper): List<String> =
        helper.locales.map { locale ->
            "CREATE TABLE `entry_cxvlc3rpb25uywlyzq$$locale` (`remote_id` STRING NOT NULL UNIQUE, " +
                    "`created_at` STRING NOT NULL, `updated_at` STRING, " +
                    "`id` TEXT, `title` TEXT, `body` TEXT, `eventName` TEXT);"
        }

    override fun getFields(): List<FieldMeta> = fields

    override fun getTableName(): String = "entry_cxvlc3rpb25uywlyzq"

    /**
     * Indexes 3 to 6 assume the query returns the three bookkeeping columns first, as in
     * getCreateStatements. Changing the column order in one place but not the other would put
     * values into the wrong fields.
     */
    override fun fromCursor(cursor: Cursor): ContentfulQuestionnaire {
        val resource = ContentfulQuestionnaire()
        setContentType(resource, "questionnaire")
        resource.id = cursor.getString(3)
        resource.title = cursor.getString(4)
        resource.body = cursor.getString(5)
        resource.eventName = cursor.getString(6)
        return resource
    }

    /**
     * Returns false for an unknown id so the caller knows the value was not taken. A value of the
     * wrong type makes the cast throw ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun setField(resource: ContentfulQuestionnaire, id: String?, value: Any?): Boolean {
        when (id) {
            ContentfulQuestionnaire.Fields.ID -> resource.id = value as String?
            ContentfulQuestionnaire.Fields.TITLE -> resource.title = value as String?
            ContentfulQuestionnaire.Fields.BODY -> resource.body = value as String?
            ContentfulQuestionnaire.Fields.EVENT_NAME -> resource.eventName = value as String?
            ContentfulQuestionnaire.Fields.BUTTON -> resource.button = value as ContentfulQuestionnaireButton?
            ContentfulQuestionnaire.Fields.ANSWERS -> resource.answers = value as List<ContentfulQuestionnaireAnswer>?
            ContentfulQuestionnaire.Fields.IMAGE -> resource.image = value as Asset?
            else -> return false
        }
        return true
    }
}
