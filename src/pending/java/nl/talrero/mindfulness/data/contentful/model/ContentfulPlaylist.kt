/*
 * Declares the playlist content type and its Vault model helper. A playlist has an id and a title,
 * which get columns in each per-locale table. It also has a list of linked exercises, which is
 * described only as an array field. fromCursor fills the two scalar columns and leaves exercises
 * empty, while setField assigns any of the three fields by key.
 */
package nl.talrero.mindfulness.data.contentful.model

import android.database.Cursor
import com.contentful.vault.BaseFields
import com.contentful.vault.ContentType
import com.contentful.vault.Field
import com.contentful.vault.FieldMeta
import com.contentful.vault.Resource
import com.contentful.vault.SpaceHelper
import nl.talrero.mindfulness.data.contentful.model.ContentfulPlaylist.Fields

@ContentType("playlist")
open class ContentfulPlaylist : Resource() {

    @Field
    @JvmField
    var id: String? = null

    @Field
    @JvmField
    var title: String? = null

    /**
     * The list stays empty until setField assigns it, since no table column holds it.
     */
    @Field
    @JvmField
    var exercises: List<ContentfulExercise> = listOf()

    class Fields : BaseFields() {
        companion object {
            const val ID = "id"
            const val TITLE = "title"
            const val EXERCISES = "exercises"
        }
    }
}

class `ContentfulPlaylist$$ModelHelper` : com.contentful.vault.ModelHelper<ContentfulPlaylist>() {
    private val fields: MutableList<FieldMeta> = ArrayList()

    init {
        // The id and title are registered with TEXT, which matches their column types in the
        // create statement.
        fields.add(
            FieldMeta.builder()
                .setId(Fields.ID)
                .setName("id")
                .setSqliteType("TEXT")
                .build()
        )
        fields.add(
            FieldMeta.builder()
                .setId(Fields.TITLE)
                .setName("title")
                .setSqliteType("TEXT")
                .build()
        )
        // The array type is the exercise model class, so each element is a ContentfulExercise.
        fields.add(
            FieldMeta.builder()
                .setId(Fields.EXERCISES)
                .setName("exercises")
                .setArrayType("nl.talrero.mindfulness.data.contentful.model.ContentfulExercise")
                .build()
        )
    }

    override fun getTableName(): String {
        return "entry_cgxhewxpc3q"
    }

    override fun getCreateStatements(helper: SpaceHelper): List<String> {
        val createStatements: MutableList<String> = ArrayList()
        // One table is created per locale; with locales en and nl, two statements are returned.
        for (locale in helper.locales) {
            createStatements.add(
                "CREATE TABLE `" + getTableName() + "\$" + locale + "` " +
                        "(`remote_id` STRING NOT NULL UNIQUE, " +
                        "`created_at` STRING NOT NULL, " +
                        "`updated_at` STRING, " +
                        "`" + Fields.ID + "` TEXT, " +
                        "`" + Fields.TITLE + "` TEXT);"
            )
        }
        return createStatements
    }

    override fun getFields(): List<FieldMeta> {
        return fields
    }

    override fun fromCursor(cursor: Cursor): ContentfulPlaylist {
        val item = ContentfulPlaylist()
        setContentType(item, "playlist")
        // The three base columns take indexes 0 to 2, so id is read from 3 and title from 4.
        item.id = cursor.getString(3)
        item.title = cursor.getString(4)
        return item
    }

    /**
     * Returns true for id, title or exercises and false for any other key. A null value for
     * exercises fails the non-null list cast.
     */
    override fun setField(item: ContentfulPlaylist, fieldKey: String, value: Any?): Boolean {
        when (fieldKey) {
            Fields.ID -> item.id = value as String?
            Fields.TITLE -> item.title = value as String?
            Fields.EXERCISES -> item.exercises = value as List<ContentfulExercise>
            else -> return false
        }
        return true
    }
}
