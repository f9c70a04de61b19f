package nl.talrero.mindfulness.data.contentful.model

import android.database.Cursor
import com.contentful.vault.BaseFields
import com.contentful.vault.ContentType
import com.contentful.vault.Field
import com.contentful.vault.FieldMeta
import com.contentful.vault.Resource
import com.contentful.vault.SpaceHelper
import nl.talrero.mindfulness.data.contentful.model.ContentfulFilterPage.Fields

@ContentType("filterPage")
open class ContentfulFilterPage : Resource() {

    /**
     * The remote field id is tagLists, while the Kotlin property and the Fields constant use
     * tagGroups.
     */
    @Field("tagLists")
    @JvmField
    var tagGroups: List<ContentfulTagList> = listOf()

    fun toDomain(): List<TagGroup> =
        tagGroups.map { tagGroup ->
            TagGroup(tagGroup.title.orEmpty(), tagGroup.tags.mapNotNull(ContentfulTag::toDomain))
        }

    class Fields : BaseFields() {
        companion object {
            const val TAG_GROUPS = "tagGroups"
        }
    }
}

class `ContentfulFilterPage$$ModelHelper` : com.contentful.vault.ModelHelper<ContentfulFilterPage>() {
    private val fields: MutableList<FieldMeta> = ArrayList()

    init {
        // This field is registered under the remote id tagLists with tagGroups as its name, and
        // its elements are ContentfulTagList.
        fields.add(
            FieldMeta.builder()
                .setId("tagLists")
                .setName("tagGroups")
                .setArrayType("nl.talrero.mindfulness.data.contentful.model.ContentfulTagList")
                .build()
        )
    }

    override fun getTableName(): String {
        return "entry_zmlsdgvyugfnzq"
    }

    override fun getCreateStatements(helper: SpaceHelper): List<String> {
        val createStatements: MutableList<String> = ArrayList()
        for (locale in helper.locales) {
            createStatements.add(
                "CREATE TABLE `" + getTableName() + "\$" + locale + "` " +
                        "(`remote_id` STRING NOT NULL UNIQUE, " +
                        "`created_at` STRING NOT NULL, " +
                        "`updated_at` STRING);"
            )
        }
        return createStatements
    }

    override fun getFields(): List<FieldMeta> {
        return fields
    }

    override fun fromCursor(cursor: Cursor): ContentfulFilterPage {
        val item = ContentfulFilterPage()
        setContentType(item, "filterPage")
        return item
    }

    /**
     * Only the tagGroups key is matched; any other key returns false and leaves the item
     * unchanged.
     */
    override fun setField(item: ContentfulFilterPage, fieldKey: String, value: Any?): Boolean {
        when (fieldKey) {
            Fields.TAG_GROUPS -> item.tagGroups = value as List<ContentfulTagList>
            else -> return false
        }
        return true
    }
}
