/*
 * Maps tag list entries to a per-locale SQLite table and back. The init block describes id and
 * title as text and tags as an array of tags, but the CREATE statement has columns only for id and
 * title. fromCursor reads those two columns through setField, so tags reach the model only when
 * setField is called with the list.
 */
package nl.talrero.mindfulness.contentful.model

import android.database.Cursor
import com.contentful.vault.FieldMeta
import com.contentful.vault.ModelHelper
import com.contentful.vault.SpaceHelper

class `ContentfulTagList$$ModelHelper` : ModelHelper<ContentfulTagList>() {
    private val fields: MutableList<FieldMeta>
    override fun getCreateStatements(helper: SpaceHelper): List<String> {
        val statements: MutableList<String> = ArrayList()
        for (locale in helper.locales) {
            // Locale en-US gives the getTableName value followed by $en-US, so every locale gets
            // its own copy of the table.
            val table = "entry_dgfntglzda$$locale"
            val sql = ("CREATE TABLE `" + table + "` (`remote_id` STRING NOT NULL UNIQUE, "
                    + "`created_at` STRING NOT NULL, "
                    + "`updated_at` STRING, "
                    + "`id` TEXT, "
                    + "`title` TEXT);")
            statements.add(sql)
        }
        return statements
    }

    override fun getFields(): List<FieldMeta> {
        return fields
    }

    override fun getTableName(): String {
        return "entry_dgfntglzda"
    }

    override fun fromCursor(cursor: Cursor): ContentfulTagList {
        val resource = ContentfulTagList()
        setContentType(resource, "tagList")
        // Indices 3 and 4 are id and title, right after remote_id, created_at and updated_at.
        setField(resource, ContentfulTagList.Fields.ID, cursor.getString(3))
        setField(resource, ContentfulTagList.Fields.TITLE, cursor.getString(4))
        return resource
    }

    /**
     * Returns true only when the id names one of the three fields. Any other id is left to the
     * caller and returns false.
     */
    override fun setField(resource: ContentfulTagList, id: String?, value: Any?): Boolean {
        if (ContentfulTagList.Fields.ID == id) {
            resource.id = (value as String?)
            return true
        }
        if (ContentfulTagList.Fields.TITLE == id) {
            resource.title = (value as String?)
            return true
        }
        if (ContentfulTagList.Fields.TAGS == id) {
            // The list must be non-null, and the cast does not check its element types.
            resource.tags = (value as List<ContentfulTag>)
            return true
        }
        return false
    }

    init {
        fields = ArrayList()
        fields.add(FieldMeta.builder()
                .setId(ContentfulTagList.Fields.ID)
                .setName(ContentfulTagList.Fields.ID)
                .setSqliteType("TEXT")
                .build())
        fields.add(FieldMeta.builder()
                .setId(ContentfulTagList.Fields.TITLE)
                .setName(ContentfulTagList.Fields.TITLE)
                .setSqliteType("TEXT")
                .build())
        // No SQLite type is set, and array fields get no column in getCreateStatements.
        fields.add(FieldMeta.builder()
                .setId(ContentfulTagList.Fields.TAGS)
                .setName(ContentfulTagList.Fields.TAGS)
                .setArrayType("nl.talrero.mindfulness.contentful.model.ContentfulTag")
                .build())
    }
}
