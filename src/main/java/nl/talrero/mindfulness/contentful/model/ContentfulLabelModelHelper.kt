/*
 * Stores ContentfulLabel for the vault library in one SQLite table per locale, with text and
 * hexColorCode as the only field columns. fromCursor reads them back by position, so it depends on
 * the column order written by getCreateStatements. setField assigns either property by name and
 * reports unknown names with false. The fields list, filled in init, gives both fields the TEXT
 * type, matching the columns.
 */
package nl.talrero.mindfulness.contentful.model

import android.database.Cursor
import com.contentful.vault.FieldMeta
import com.contentful.vault.ModelHelper
import com.contentful.vault.SpaceHelper

class `ContentfulLabel$$ModelHelper` : ModelHelper<ContentfulLabel>() {
    override fun getFields(): MutableList<FieldMeta> {
        return fields
    }

    override fun getCreateStatements(helper: SpaceHelper): MutableList<String?> {
        val creates: MutableList<String?> = ArrayList()
        // Locales en-US and nl yield tables entry_bgfizww$en-US and entry_bgfizww$nl. Each has
        // five columns: three bookkeeping columns, then text and hexColorCode.
        for (locale in helper.getLocales()) {
            creates.add("CREATE TABLE `" + getTableName() + "$" + locale + "` (" +
                    "`remote_id` STRING NOT NULL UNIQUE, " +
                    "`created_at` STRING NOT NULL, " +
                    "`updated_at` STRING, " +
                    "`text` TEXT, " +
                    "`hexColorCode` TEXT" +
                    ");")
        }
        return creates
    }

    override fun getTableName(): String {
        return "entry_bgfizww"
    }

    /**
     * Position 3 is text and 4 is hexColorCode, after the three bookkeeping columns. Swapping them
     * in the create statement swaps the values here.
     */
    override fun fromCursor(cursor: Cursor): ContentfulLabel {
        val instance = ContentfulLabel()
        setContentType(instance, "label")
        instance.text = cursor.getString(3)
        instance.hexColorCode = cursor.getString(4)
        return instance
    }

    /**
     * A non-String value throws ClassCastException. A null value is accepted and stored as null.
     */
    override fun setField(instance: ContentfulLabel, fieldId: String?, value: Any?): Boolean {
        when (fieldId) {
            "text" -> instance.text = value as String?

            "hexColorCode" -> instance.hexColorCode = value as String?

            else -> return false
        }
        return true
    }

    /**
     * Must precede init, since initializers and init blocks run in the order written.
     */
    private val fields: MutableList<FieldMeta> = ArrayList()

    init {
        fields.add(
            FieldMeta.builder().setId("text")
                .setName("text")
                .setSqliteType("TEXT").build()
        )
        fields.add(
            FieldMeta.builder().setId("hexColorCode")
                .setName("hexColorCode")
                .setSqliteType("TEXT").build()
        )
    }
}
