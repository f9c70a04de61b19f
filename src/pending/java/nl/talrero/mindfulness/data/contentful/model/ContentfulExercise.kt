/*
 * Declares the exercise content type for Contentful Vault and the helper that maps it onto a local
 * SQLite store. ContentfulExercise holds the field values. The helper describes those fields as
 * FieldMeta, creates one table per locale, rebuilds an exercise from a cursor row and sets one
 * field at a time by its key. Only the title and the duration get columns; the linked asset and
 * the tag array do not.
 */
package nl.talrero.mindfulness.data.contentful.model

import android.database.Cursor
import com.contentful.vault.Asset
import com.contentful.vault.BaseFields
import com.contentful.vault.ContentType
import com.contentful.vault.Field
import com.contentful.vault.FieldMeta
import com.contentful.vault.Resource
import com.contentful.vault.SpaceHelper
import nl.talrero.mindfulness.data.contentful.model.ContentfulExercise.Fields

/**
 * The id here is the same one that fromCursor passes to setContentType.
 */
@ContentType("exercise")
open class ContentfulExercise : Resource() {

    @Field
    @JvmField
    var title: String? = null

    @Field
    @JvmField
    var asset: Asset? = null

    @Field
    @JvmField
    var durationInSeconds: Int? = null

    /**
     * The list starts empty so reads never see null, and setField replaces the whole list.
     */
    @Field
    @JvmField
    var tags: List<ContentfulTag> = listOf()

    class Fields : BaseFields() {
        companion object {
            /**
             * These keys serve as the column names in the create statement and as the keys that
             * setField matches.
             */
            const val TITLE = "title"
            const val ASSET = "asset"
            const val DURATION_IN_SECONDS = "durationInSeconds"
            const val TAGS = "tags"
        }
    }
}

class `ContentfulExercise$$ModelHelper` : com.contentful.vault.ModelHelper<ContentfulExercise>() {
    /**
     * The list is built once in init, and getFields returns this same list every time.
     */
    private val fields: MutableList<FieldMeta> = ArrayList()

    init {
        fields.add(
            FieldMeta.builder()
                .setId(Fields.TITLE)
                .setName("title")
                .setSqliteType("TEXT")
                .build()
        )
        // A link field gets a link type instead of a SQLite type, so it has no column in the
        // tables below.
        fields.add(
            FieldMeta.builder()
                .setId(Fields.ASSET)
                .setName("asset")
                .setLinkType("ASSET")
                .build()
        )
        fields.add(
            FieldMeta.builder()
                .setId(Fields.DURATION_IN_SECONDS)
                .setName("durationInSeconds")
                .setSqliteType("INT")
                .build()
        )
        // The array type names the class of each element, and like the link above it gets no
        // column.
        fields.add(
            FieldMeta.builder()
                .setId(Fields.TAGS)
                .setName("tags")
                .setArrayType("nl.talrero.mindfulness.data.contentful.model.ContentfulTag")
                .build()
        )
    }

    override fun getTableName(): String {
        return "entry_zxhlcmnpc2u"
    }

    override fun getCreateStatements(helper: SpaceHelper): List<String> {
        val createStatements: MutableList<String> = ArrayList()
        // Each locale gets its own table, named as the table name, a dollar sign and the locale,
        // so locales en and nl add two statements.
        for (locale in helper.locales) {
            createStatements.add(
                "CREATE TABLE `" + getTableName() + "\$" + locale + "` " +
                        "(`remote_id` STRING NOT NULL UNIQUE, " +
                        "`created_at` STRING NOT NULL, " +
                        "`updated_at` STRING, " +
                        "`" + Fields.TITLE + "` TEXT, " +
                        "`" + Fields.DURATION_IN_SECONDS + "` INT);"
            )
        }
        return createStatements
    }

    override fun getFields(): List<FieldMeta> {
        return fields
    }

    override fun fromCursor(cursor: Cursor): ContentfulExercise {
        val item = ContentfulExercise()
        setContentType(item, "exercise")
        // Indexes 0 to 2 hold remote_id, created_at and updated_at, so title is at 3 and the
        // duration at 4. Asset and tags keep their defaults.
        item.title = cursor.getString(3)
        item.durationInSeconds = cursor.getInt(4)
        return item
    }

    /**
     * Returns true when the key names one of the four fields and false otherwise. A value of the
     * wrong type makes the cast throw.
     */
    override fun setField(item: ContentfulExercise, fieldKey: String, value: Any?): Boolean {
        when (fieldKey) {
            Fields.TITLE -> item.title = value as String?
            Fields.ASSET -> item.asset = value as Asset?
            Fields.DURATION_IN_SECONDS -> item.durationInSeconds = value as Int?
            Fields.TAGS -> item.tags = value as List<ContentfulTag>
            else -> return false
        }
        return true
    }
}
