/*
 * Maps user group entries to a per-locale SQLite table and back. The init block describes key and
 * displayName as text. getCreateStatements gives each locale a table with those columns after the
 * three fixed ones. fromCursor rebuilds an entry by passing each column to setField.
 */
package nl.talrero.mindfulness.contentful.model

import android.database.Cursor
import com.contentful.vault.FieldMeta
import com.contentful.vault.ModelHelper
import com.contentful.vault.SpaceHelper

class `ContentfulUserGroup$$ModelHelper` : ModelHelper<ContentfulUserGroup>() {
    private val fields: MutableList<FieldMeta>
    override fun getCreateStatements(helper: SpaceHelper): List<String> {
        val statements: MutableList<String> = ArrayList()
        for (locale in helper.locales) {
            // Locale en-US gives the getTableName value followed by $en-US.
            val table = "entry_dxnlckdyb3vw$$locale"
            var sql = "CREATE TABLE `$table` (`remote_id` STRING NOT NULL UNIQUE, " +
                "`created_at` STRING NOT NULL, " +
                "`updated_at` STRING, " +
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
        return "entry_dxnlckdyb3vw"
    }

    override fun fromCursor(cursor: Cursor): ContentfulUserGroup {
        val resource = ContentfulUserGroup()
        // Must match the @ContentType value on ContentfulUserGroup.
        setContentType(resource, "userGroup")
        // key is at index 3 and displayName at index 4, right after remote_id, created_at and
        // updated_at.
        setField(resource, ContentfulUserGroup.Fields.KEY, cursor.getString(3))
        setField(resource, ContentfulUserGroup.Fields.DISPLAY_NAME, cursor.getString(4))
        return resource
    }

    /**
     * Unknown ids return false, and a non-string value fails the cast.
     */
    override fun setField(resource: ContentfulUserGroup, id: String?, value: Any?): Boolean {
        if (ContentfulUserGroup.Fields.KEY == id) {
            resource.key = value as String?
            return true
        }
        if (ContentfulUserGroup.Fields.DISPLAY_NAME == id) {
            resource.displayName = value as String?
            return true
        }
        return false
    }

    /**
     * The order here matches the column order in the CREATE statement.
     */
    init {
        fields = ArrayList()
        fields.add(
            FieldMeta.builder()
                .setId(ContentfulUserGroup.Fields.KEY)
                .setName(ContentfulUserGroup.Fields.KEY)
                .setSqliteType("TEXT")
                .build()
        )
        fields.add(
            FieldMeta.builder()
                .setId(ContentfulUserGroup.Fields.DISPLAY_NAME)
                .setName(ContentfulUserGroup.Fields.DISPLAY_NAME)
                .setSqliteType("TEXT")
                .build()
        )
    }
}
