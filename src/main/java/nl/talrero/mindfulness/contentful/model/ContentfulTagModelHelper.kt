/*
 * Maps tag entries to a per-locale SQLite table and back. Three text fields, id, key and
 * displayName, appear in the same order in the field list, the CREATE statement and fromCursor.
 * getFields returns the list built in init, and fromCursor routes each column through setField.
 */
package nl.talrero.mindfulness.contentful.model

import android.database.Cursor
import com.contentful.vault.FieldMeta
import com.contentful.vault.ModelHelper
import com.contentful.vault.SpaceHelper

class `ContentfulTag$$ModelHelper` : ModelHelper<ContentfulTag>() {
    private val fields: MutableList<FieldMeta>
    override fun getCreateStatements(helper: SpaceHelper): List<String> {
        val statements: MutableList<String> = ArrayList()
        for (locale in helper.locales) {
            // Locale en-US gives the getTableName value followed by $en-US, so there is one table
            // per locale.
            val table = "entry_dgfn$$locale"
            // Field columns start at index 3, after the three fixed columns: id is 3, key is 4 and
            // displayName is 5.
            val sql = "CREATE TABLE `$table` (`remote_id` STRING NOT NULL UNIQUE, " +
                    "`created_at` STRING NOT NULL, " +
                    "`updated_at` STRING, " +
                    "`id` TEXT, " +
                    "`key` TEXT, " +
                    "`displayName` TEXT);"
            statements.add(sql)
        }
        return statements
    }

    override fun getFields(): List<FieldMeta> {
        return fields
    }

    override fun getTableName(): String {
        return "entry_dgfn"
    }

    override fun fromCursor(cursor: Cursor): ContentfulTag {
        val resource = ContentfulTag()
        // Must match the @ContentType value on ContentfulTag.
        setContentType(resource, "tag")
        setField(resource, ContentfulTag.Fields.ID, cursor.getString(3))
        setField(resource, ContentfulTag.Fields.KEY, cursor.getString(4))
        setField(resource, ContentfulTag.Fields.DISPLAY_NAME, cursor.getString(5))
        return resource
    }

    /**
     * Matches the id against the Fields constants. Unknown ids return false, and non-string values
     * fail the cast.
     */
    override fun setField(resource: ContentfulTag, id: String?, value: Any?): Boolean {
        if (ContentfulTag.Fields.ID == id) {
            resource.id = (value as String?)
            return true
        }
        if (ContentfulTag.Fields.KEY == id) {
            resource.key = (value as String?)
            return true
        }
        if (ContentfulTag.Fields.DISPLAY_NAME == id) {
            resource.displayName = (value as String?)
            return true
        }
        return false
    }

    /**
     * A new field added here also needs a column in getCreateStatements, a read in fromCursor and
     * a branch in setField, all keeping the same index order.
     */
    init {
        fields = ArrayList()
        fields.add(FieldMeta.builder()
                .setId(ContentfulTag.Fields.ID)
                .setName(ContentfulTag.Fields.ID)
                .setSqliteType("TEXT")
                .build())
        fields.add(FieldMeta.builder()
                .setId(ContentfulTag.Fields.KEY)
                .setName(ContentfulTag.Fields.KEY)
                .setSqliteType("TEXT")
                .build())
        fields.add(FieldMeta.builder()
                .setId(ContentfulTag.Fields.DISPLAY_NAME)
                .setName(ContentfulTag.Fields.DISPLAY_NAME)
                .setSqliteType("TEXT")
                .build())
    }
}
