/*
 * Declares the news content type and its Vault model helper. All seven fields are scalars, so each
 * one has a column in every per-locale table, and fromCursor can rebuild a complete item from one
 * row. The FieldMeta list, the create statement columns and the cursor indexes all follow the same
 * field order, and fromCursor depends on that order. setField writes one field by its key.
 */
package nl.talrero.mindfulness.data.contentful.model

import android.database.Cursor
import com.contentful.vault.BaseFields
import com.contentful.vault.ContentType
import com.contentful.vault.Field
import com.contentful.vault.FieldMeta
import com.contentful.vault.Resource
import com.contentful.vault.SpaceHelper
import nl.talrero.mindfulness.data.contentful.model.ContentfulNewsItem.Fields

@ContentType("news")
open class ContentfulNewsItem : Resource() {

    /**
     * This is a content field of its own, kept in the id column and separate from the remote_id
     * base column.
     */
    @Field
    @JvmField
    var id: String? = null

    /**
     * The field is nullable so that an absent revision can stay null, and fromCursor checks for
     * NULL before it reads this column.
     */
    @Field
    @JvmField
    var revision: Int? = null

    @Field
    @JvmField
    var title: String? = null

    @Field
    @JvmField
    var date: String? = null

    @Field
    @JvmField
    var excerpt: String? = null

    @Field
    @JvmField
    var copy: String? = null

    @Field
    @JvmField
    var notificationTopic: String? = null

    /**
     * Each key is also the name of a column in the create statement.
     */
    class Fields : BaseFields() {
        companion object {
            const val ID = "id"
            const val REVISION = "revision"
            const val TITLE = "title"
            const val DATE = "date"
            const val EXCERPT = "excerpt"
            const val COPY = "copy"
            const val NOTIFICATION_TOPIC = "notificationTopic"
        }
    }
}

class `ContentfulNewsItem$$ModelHelper` : com.contentful.vault.ModelHelper<ContentfulNewsItem>() {
    private val fields: MutableList<FieldMeta> = ArrayList()

    init {
        // Each scalar field is registered with the same SQLite type that its column gets in
        // getCreateStatements.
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
                .setId(Fields.TITLE)
                .setName("title")
                .setSqliteType("TEXT")
                .build()
        )
        fields.add(
            FieldMeta.builder()
                .setId(Fields.DATE)
                .setName("date")
                .setSqliteType("TEXT")
                .build()
        )
        fields.add(
            FieldMeta.builder()
                .setId(Fields.EXCERPT)
                .setName("excerpt")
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
        fields.add(
            FieldMeta.builder()
                .setId(Fields.NOTIFICATION_TOPIC)
                .setName("notificationTopic")
                .setSqliteType("TEXT")
                .build()
        )
    }

    override fun getTableName(): String {
        return "entry_bmv3cw"
    }

    override fun getCreateStatements(helper: SpaceHelper): List<String> {
        val createStatements: MutableList<String> = ArrayList()
        // One CREATE TABLE runs per locale, so locales en and nl give the table name with $en and
        // $nl appended.
        for (locale in helper.locales) {
            createStatements.add(
                "CREATE TABLE `" + getTableName() + "\$" + locale + "` " +
                        "(`remote_id` STRING NOT NULL UNIQUE, " +
                        "`created_at` STRING NOT NULL, " +
                        "`updated_at` STRING, " +
                        "`" + Fields.ID + "` TEXT, " +
                        "`" + Fields.REVISION + "` INT, " +
                        "`" + Fields.TITLE + "` TEXT, " +
                        "`" + Fields.DATE + "` TEXT, " +
                        "`" + Fields.EXCERPT + "` TEXT, " +
                        "`" + Fields.COPY + "` TEXT, " +
                        "`" + Fields.NOTIFICATION_TOPIC + "` TEXT);"
            )
        }
        return createStatements
    }

    override fun getFields(): List<FieldMeta> {
        return fields
    }

    override fun fromCursor(cursor: Cursor): ContentfulNewsItem {
        val item = ContentfulNewsItem()
        setContentType(item, "news")
        // The first three columns are remote_id, created_at and updated_at, so the seven fields
        // sit at indexes 3 to 9 in declaration order.
        item.id = cursor.getString(3)
        // NULL is checked first so that a missing revision stays null, instead of depending on
        // what getInt returns for a NULL column.
        item.revision = if (cursor.isNull(4)) null else cursor.getInt(4)
        item.title = cursor.getString(5)
        item.date = cursor.getString(6)
        item.excerpt = cursor.getString(7)
        item.copy = cursor.getString(8)
        item.notificationTopic = cursor.getString(9)
        return item
    }

    /**
     * Returns true for any of the seven keys and false for an unknown one. A value of the wrong
     * type, such as a Double for revision, makes the cast throw.
     */
    override fun setField(item: ContentfulNewsItem, fieldKey: String, value: Any?): Boolean {
        when (fieldKey) {
            Fields.ID -> item.id = value as String?
            Fields.REVISION -> item.revision = value as Int?
            Fields.TITLE -> item.title = value as String?
            Fields.DATE -> item.date = value as String?
            Fields.EXCERPT -> item.excerpt = value as String?
            Fields.COPY -> item.copy = value as String?
            Fields.NOTIFICATION_TOPIC -> item.notificationTopic = value as String?
            else -> return false
        }
        return true
    }
}
