/*
 * Maps a genericContent entry to an object whose annotated fields are filled either from a SQLite
 * row or one field at a time by key. The helper builds its field list once in init, emits one
 * CREATE TABLE per locale, and reads rows back by fixed column position in fromCursor. The Fields
 * constants tie these paths together, because each key serves as the FieldMeta id, the SQL column
 * name and the setField branch. Renaming a key therefore has to hold across all three places.
 */
package nl.talrero.mindfulness.data.contentful.model

import android.database.Cursor
import com.contentful.vault.BaseFields
import com.contentful.vault.ContentType
import com.contentful.vault.Field
import com.contentful.vault.FieldMeta
import com.contentful.vault.Resource
import com.contentful.vault.SpaceHelper
import com.google.gson.annotations.SerializedName
import nl.talrero.mindfulness.data.contentful.model.ContentfulGenericContent.Fields

/**
 * This type id must equal the string passed to setContentType in fromCursor, so that items built
 * from rows carry the same type as synced ones.
 */
@ContentType("genericContent")
open class ContentfulGenericContent : Resource() {

    @SerializedName("id")
    @Field
    @JvmField
    var id: String? = null

    /**
     * Nullable so that a missing revision stays null rather than 0; fromCursor keeps that
     * distinction with an isNull check.
     */
    @SerializedName("revision")
    @Field
    @JvmField
    var revision: Int? = null

    @SerializedName("language")
    @Field
    @JvmField
    var language: String? = null

    @SerializedName("name")
    @Field
    @JvmField
    var name: String? = null

    @SerializedName("copy")
    @Field
    @JvmField
    var copy: String? = null

    /**
     * children is a link array, so it gets no table column and is set only through setField.
     */
    @Field("children")
    @JvmField
    var children: List<ContentfulGenericContent> = listOf()

    @SerializedName("internalExerciseLabel")
    @Field
    @JvmField
    var internalExerciseLabel: String? = null

    @SerializedName("internalExerciseId")
    @Field
    @JvmField
    var internalExerciseId: String? = null

    /**
     * Each constant is reused as a FieldMeta id, a column name in getCreateStatements and a key in
     * setField.
     */
    class Fields : BaseFields() {
        companion object {
            const val ID = "id"
            const val REVISION = "revision"
            const val LANGUAGE = "language"
            const val NAME = "name"
            const val COPY = "copy"
            const val CHILDREN = "children"
            const val INTERNAL_EXERCISE_LABEL = "internalExerciseLabel"
            const val INTERNAL_EXERCISE_ID = "internalExerciseId"
        }
    }
}

/**
 * Stores generic content in one table per locale. There are seven scalar columns after the three
 * base columns. children is left out because it is stored as links.
 */
class `ContentfulGenericContent$$ModelHelper` : com.contentful.vault.ModelHelper<ContentfulGenericContent>() {
    /**
     * getFields returns this list in the order of the adds below. It holds eight entries, children
     * included, while the tables have only seven field columns.
     */
    private val fields: MutableList<FieldMeta> = ArrayList()

    init {
        fields.add(
            FieldMeta.builder()
                .setId(Fields.ID)
                .setName("id")
                .setSqliteType("TEXT")
                .build()
        )
        fields.add(
            FieldMeta.builder()
                .setId(Fields.REVISION)
                .setName("revision")
                .setSqliteType("INT")
                .build()
        )
        fields.add(
            FieldMeta.builder()
                .setId(Fields.LANGUAGE)
                .setName("language")
                .setSqliteType("TEXT")
                .build()
        )
        fields.add(
            FieldMeta.builder()
                .setId(Fields.NAME)
                .setName("name")
                .setSqliteType("TEXT")
                .build()
        )
        fields.add(
            FieldMeta.builder()
                .setId(Fields.COPY)
                .setName("copy")
                .setSqliteType("TEXT")
                .build()
        )
        // Unlike the others, this entry sets an array type and no SQLite type, which matches its
        // absence from the CREATE TABLE columns.
        fields.add(
            FieldMeta.builder()
                .setId(Fields.CHILDREN)
                .setName("children")
                .setArrayType("nl.talrero.mindfulness.data.contentful.model.ContentfulGenericContent")
                .build()
        )
        fields.add(
            FieldMeta.builder()
                .setId(Fields.INTERNAL_EXERCISE_LABEL)
                .setName("internalExerciseLabel")
                .setSqliteType("TEXT")
                .build()
        )
        fields.add(
            FieldMeta.builder()
                .setId(Fields.INTERNAL_EXERCISE_ID)
                .setName("internalExerciseId")
                .setSqliteType("TEXT")
                .build()
        )
    }

    /**
     * getCreateStatements appends "$" and the locale to this name. For example, a locale en-US
     * gives a table whose name ends in $en-US.
     */
    override fun getTableName(): String {
        return "entry_z2vuzxjpy0nvbnrlbnq"
    }

    /**
     * The column order here sets the cursor indices in fromCursor. Adding or moving a column here
     * means updating those indices too.
     */
    override fun getCreateStatements(helper: SpaceHelper): List<String> {
        val createStatements: MutableList<String> = ArrayList()
        // Each locale gets its own statement with identical columns, so two locales yield two
        // tables. An empty locale list yields an empty list and no tables.
        for (locale in helper.locales) {
            // remote_id is UNIQUE within each locale table, so a second row with the same remote
            // id is rejected there, not across locales.
            createStatements.add(
                "CREATE TABLE `" + getTableName() + "\$" + locale + "` " +
                        "(`remote_id` STRING NOT NULL UNIQUE, " +
                        "`created_at` STRING NOT NULL, " +
                        "`updated_at` STRING, " +
                        "`" + Fields.ID + "` TEXT, " +
                        "`" + Fields.REVISION + "` INT, " +
                        "`" + Fields.LANGUAGE + "` TEXT, " +
                        "`" + Fields.NAME + "` TEXT, " +
                        "`" + Fields.COPY + "` TEXT, " +
                        "`" + Fields.INTERNAL_EXERCISE_LABEL + "` TEXT, " +
                        "`" + Fields.INTERNAL_EXERCISE_ID + "` TEXT);"
            )
        }
        return createStatements
    }

    override fun getFields(): List<FieldMeta> {
        return fields
    }

    /**
     * Base columns take 0–2, so fields run from id at 3 to internalExerciseId at 9. children has
     * no column, which is why internalExerciseLabel is 8, right after copy at 7.
     */
    override fun fromCursor(cursor: Cursor): ContentfulGenericContent {
        // children is not read here and keeps its default empty list.
        val item = ContentfulGenericContent()
        setContentType(item, "genericContent")
        item.id = cursor.getString(3)
        // getInt alone cannot report NULL, so the isNull check is what lets a stored NULL come
        // back as null instead of a number.
        item.revision = if (cursor.isNull(4)) null else cursor.getInt(4)
        item.language = cursor.getString(5)
        item.name = cursor.getString(6)
        item.copy = cursor.getString(7)
        item.internalExerciseLabel = cursor.getString(8)
        item.internalExerciseId = cursor.getString(9)
        return item
    }

    /**
     * Returns true only when fieldKey names one of the eight fields, so the caller can tell an
     * applied value from an unknown key.
     */
    override fun setField(
        item: ContentfulGenericContent,
        fieldKey: String,
        value: Any?
    ): Boolean {
        when (fieldKey) {
            // String and Int casts throw ClassCastException on any other type. A revision that
            // arrives as another number type also throws. The children cast throws on null because
            // its list type is non-null.
            Fields.ID -> item.id = value as String?
            Fields.REVISION -> item.revision = value as Int?
            Fields.LANGUAGE -> item.language = value as String?
            Fields.NAME -> item.name = value as String?
            Fields.COPY -> item.copy = value as String?
            Fields.CHILDREN -> item.children = value as List<ContentfulGenericContent>
            Fields.INTERNAL_EXERCISE_LABEL -> item.internalExerciseLabel = value as String?
            Fields.INTERNAL_EXERCISE_ID -> item.internalExerciseId = value as String?
            else -> return false
        }
        // Reached only by the matched branches, because the else branch returns false before this
        // line.
        return true
    }
}
