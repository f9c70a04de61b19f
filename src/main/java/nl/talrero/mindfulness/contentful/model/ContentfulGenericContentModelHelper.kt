/*
 * Lets the vault library store ContentfulGenericContent in SQLite, with one table per locale.
 * getCreateStatements and fromCursor must agree on column order, because rows are read by
 * position. setField fills every property by name, including children, which has no column and is
 * set only there. The fields list built in init describes the seven scalar fields with SQLite
 * types and children as an array of the same class.
 */
package nl.talrero.mindfulness.contentful.model

import android.database.Cursor
import com.contentful.vault.FieldMeta
import com.contentful.vault.ModelHelper
import com.contentful.vault.SpaceHelper

class `ContentfulGenericContent$$ModelHelper` : ModelHelper<ContentfulGenericContent>() {
    override fun getFields(): MutableList<FieldMeta> {
        return fields
    }

    override fun getCreateStatements(helper: SpaceHelper): MutableList<String?> {
        val creates: MutableList<String?> = ArrayList()
        // For locales en-US and nl this yields tables entry_z2vuzxjpy0nvbnrlbnq$en-US and
        // entry_z2vuzxjpy0nvbnrlbnq$nl. No locales yields no statements.
        for (locale in helper.getLocales()) {
            // Columns 0 to 2 are bookkeeping, then id at 3 through internalExerciseId at 9.
            // Inserting a column shifts every later index read in fromCursor.
            creates.add(("CREATE TABLE `" + getTableName() + "$" + locale + "` (" + "`remote_id` STRING NOT NULL UNIQUE, " +
                    "`created_at` STRING NOT NULL, " +
                    "`updated_at` STRING, " +
                    "`id` TEXT, " +
                    "`revision` INT, " +
                    "`language` TEXT, " +
                    "`name` TEXT, " +
                    "`copy` TEXT, " +
                    "`internalExerciseLabel` TEXT, " +
                    "`internalExerciseId` TEXT" +
                    ");"))
        }
        return creates
    }

    override fun getTableName(): String {
        return "entry_z2vuzxjpy0nvbnrlbnq"
    }

    /**
     * Reads positions 3 to 9 in the order the table declares them. children stays an empty list,
     * since no column holds it.
     */
    override fun fromCursor(cursor: Cursor): ContentfulGenericContent {
        val instance = ContentfulGenericContent()
        setContentType(instance, "genericContent")
        instance.id = cursor.getString(3)
        // revision checks isNull first, so an empty column gives null instead of a number from
        // getInt.
        instance.revision = if (cursor.isNull(4)) null else cursor.getInt(4)
        instance.language = cursor.getString(5)
        instance.name = cursor.getString(6)
        instance.copy = cursor.getString(7)
        instance.internalExerciseLabel = cursor.getString(8)
        instance.internalExerciseId = cursor.getString(9)
        return instance
    }

    /**
     * Returns false for unknown names and true after an assignment. A wrong value type throws
     * ClassCastException. children is cast to a non-null list, so a null value there throws, and
     * its elements are not checked by the cast.
     */
    override fun setField(instance: ContentfulGenericContent, fieldId: String?, value: Any?): Boolean {
        when (fieldId) {
            "id" -> instance.id = value as String?

            "revision" -> instance.revision = value as Int?

            "language" -> instance.language = value as String?

            "name" -> instance.name = value as String?

            "copy" -> instance.copy = value as String?

            "children" -> instance.children = value as List<ContentfulGenericContent>

            "internalExerciseLabel" -> instance.internalExerciseLabel = value as String?

            "internalExerciseId" -> instance.internalExerciseId = value as String?

            else -> return false
        }
        return true
    }

    /**
     * Declared before init so the list exists when init runs, because initializers run in textual
     * order.
     */
    private val fields: MutableList<FieldMeta> = ArrayList()

    /**
     * Scalar entries follow the same order as the table columns. children is the only entry with
     * an array type, naming its own class.
     */
    init {
        fields.add(
            FieldMeta.builder().setId("id")
                .setName("id")
                .setSqliteType("TEXT").build()
        )
        fields.add(
            FieldMeta.builder().setId("revision")
                .setName("revision")
                .setSqliteType("INT").build()
        )
        fields.add(
            FieldMeta.builder().setId("language")
                .setName("language")
                .setSqliteType("TEXT").build()
        )
        fields.add(
            FieldMeta.builder().setId("name")
                .setName("name")
                .setSqliteType("TEXT").build()
        )
        fields.add(
            FieldMeta.builder().setId("copy")
                .setName("copy")
                .setSqliteType("TEXT").build()
        )
        fields.add(
            FieldMeta.builder().setId("children")
                .setName("children")
                .setArrayType("nl.talrero.mindfulness.contentful.model.ContentfulGenericContent")
                .build()
        )
        fields.add(
            FieldMeta.builder().setId("internalExerciseLabel")
                .setName("internalExerciseLabel")
                .setSqliteType("TEXT").build()
        )
        fields.add(
            FieldMeta.builder().setId("internalExerciseId")
                .setName("internalExerciseId")
                .setSqliteType("TEXT").build()
        )
    }
}
