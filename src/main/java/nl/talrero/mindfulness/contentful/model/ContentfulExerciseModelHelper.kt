/*
 * Lets the vault library store ContentfulExercise in SQLite: getCreateStatements builds one table
 * per locale, fromCursor rebuilds an instance from a row, and setField assigns one value by field
 * name. Only title, description, durationInSeconds and searchTags get columns. Asset, tags,
 * userGroups, programDescriptions and label are set here only through setField. The fields list,
 * filled once in init, gives every field either a SQLite type, a link type or an array element
 * class.
 */
package nl.talrero.mindfulness.contentful.model

import android.database.Cursor
import com.contentful.vault.Asset
import com.contentful.vault.FieldMeta
import com.contentful.vault.ModelHelper
import com.contentful.vault.SpaceHelper

class `ContentfulExercise$$ModelHelper` : ModelHelper<ContentfulExercise>() {
    override fun getFields(): MutableList<FieldMeta> {
        return fields
    }

    /**
     * With locales en-US and nl this returns two statements, for tables entry_zxhlcmnpc2u$en-US
     * and entry_zxhlcmnpc2u$nl with identical columns. An empty locale list gives an empty list.
     * Backticks quote each name because of the dollar sign.
     */
    override fun getCreateStatements(helper: SpaceHelper): MutableList<String?> {
        val creates: MutableList<String?> = ArrayList()
        for (locale in helper.getLocales()) {
            // The three bookkeeping columns come first, so title sits at index 3. Reordering
            // columns here shifts every index that fromCursor reads.
            creates.add(("CREATE TABLE `" + getTableName() + "$" + locale + "` (" + "`remote_id` STRING NOT NULL UNIQUE, " +
                    "`created_at` STRING NOT NULL, " +
                    "`updated_at` STRING, " +
                    "`title` TEXT, " +
                    "`description` TEXT, " +
                    "`durationInSeconds` INT, " +
                    "`searchTags` TEXT" +
                    ");"))
        }
        return creates
    }

    override fun getTableName(): String {
        return "entry_zxhlcmnpc2u"
    }

    /**
     * Reads by fixed position, matching the column order in getCreateStatements: 3 title, 4
     * description, 5 durationInSeconds, 6 searchTags. Link and list properties keep their
     * constructor defaults.
     */
    override fun fromCursor(cursor: Cursor): ContentfulExercise {
        val instance = ContentfulExercise()
        setContentType(instance, "exercise")
        instance.title = cursor.getString(3)
        instance.description = cursor.getString(4)
        instance.durationInSeconds = cursor.getInt(5)
        instance.searchTags = cursor.getString(6)
        return instance
    }

    /**
     * Returns false for an unknown name so the caller knows nothing was assigned. A value of the
     * wrong type throws ClassCastException. List casts check only that the value is a List, not
     * its elements. programDescriptions is cast to a non-null list, so a null value for it throws.
     */
    override fun setField(instance: ContentfulExercise, fieldId: String?, value: Any?): Boolean {
        when (fieldId) {
            "title" -> instance.title = value as String?

            "description" -> instance.description = value as String?

            "asset" -> instance.asset = value as Asset?

            "durationInSeconds" -> instance.durationInSeconds = value as Int?

            "tags" -> instance.tags = value as List<ContentfulTag>?

            "userGroups" -> instance.userGroups = value as List<ContentfulUserGroup>?

            "searchTags" -> instance.searchTags = value as String?

            "programDescriptions" -> instance.programDescriptions = value as List<ContentfulProgramDescription>

            "label" -> instance.label = value as ContentfulLabel?

            else -> return false
        }
        return true
    }

    /**
     * Must stay above the init block. Kotlin runs property initializers and init blocks in textual
     * order, so moving this below would leave the list unset when init adds to it.
     */
    private val fields: MutableList<FieldMeta> = ArrayList()

    /**
     * Entries with a SQLite type appear in the same order as the table columns. Asset and label
     * carry a link type, ASSET or ENTRY, and each list carries its element class name instead of a
     * column type.
     */
    init {
        fields.add(
            FieldMeta.builder().setId("title")
                .setName("title")
                .setSqliteType("TEXT").build()
        )
        fields.add(
            FieldMeta.builder().setId("description")
                .setName("description")
                .setSqliteType("TEXT").build()
        )
        fields.add(
            FieldMeta.builder().setId("asset")
                .setName("asset")
                .setLinkType("ASSET").build()
        )
        fields.add(
            FieldMeta.builder().setId("durationInSeconds")
                .setName("durationInSeconds")
                .setSqliteType("INT").build()
        )
        fields.add(
            FieldMeta.builder().setId("tags")
                .setName("tags")
                .setArrayType("nl.talrero.mindfulness.contentful.model.ContentfulTag").build()
        )
        fields.add(
            FieldMeta.builder().setId("userGroups")
                .setName("userGroups")
                .setArrayType("nl.talrero.mindfulness.contentful.model.ContentfulUserGroup").build()
        )
        fields.add(
            FieldMeta.builder().setId("searchTags")
                .setName("searchTags")
                .setSqliteType("TEXT").build()
        )
        fields.add(
            FieldMeta.builder().setId("programDescriptions")
                .setName("programDescriptions")
                .setArrayType("nl.talrero.mindfulness.contentful.model.ContentfulProgramDescription")
                .build()
        )
        fields.add(
            FieldMeta.builder().setId("label")
                .setName("label")
                .setLinkType("ENTRY").build()
        )
    }
}
