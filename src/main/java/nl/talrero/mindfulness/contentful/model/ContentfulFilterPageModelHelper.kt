/*
 * Stores ContentfulFilterPage for the vault library. Each locale's table has only the id and
 * timestamp columns, so fromCursor returns an instance with just its content type set and
 * tagGroups still empty. The tag lists reach the instance only through setField.
 */
package nl.talrero.mindfulness.contentful.model

import android.database.Cursor
import com.contentful.vault.FieldMeta
import com.contentful.vault.ModelHelper
import com.contentful.vault.SpaceHelper

class `ContentfulFilterPage$$ModelHelper` : ModelHelper<ContentfulFilterPage>() {
    override fun getFields(): MutableList<FieldMeta> {
        return fields
    }

    override fun getCreateStatements(helper: SpaceHelper): MutableList<String?> {
        val creates: MutableList<String?> = ArrayList()
        // One statement per locale, with no field columns. Two locales give two three-column
        // tables.
        for (locale in helper.getLocales()) {
            creates.add("CREATE TABLE `" + getTableName() + "$" + locale + "` (" +
                    "`remote_id` STRING NOT NULL UNIQUE, " +
                    "`created_at` STRING NOT NULL, " +
                    "`updated_at` STRING" +
                    ");")
        }
        return creates
    }

    override fun getTableName(): String {
        return "entry_zmlsdgvyugfnzq"
    }

    override fun fromCursor(cursor: Cursor): ContentfulFilterPage {
        val instance = ContentfulFilterPage()
        setContentType(instance, "filterPage")
        return instance
    }

    /**
     * Matches on tagGroups, the name given in the FieldMeta below, not the remote id tagLists. A
     * null value fails the cast to a non-null list.
     */
    override fun setField(instance: ContentfulFilterPage, fieldId: String?, value: Any?): Boolean {
        when (fieldId) {
            "tagGroups" -> instance.tagGroups = value as List<ContentfulTagList>

            else -> return false
        }
        return true
    }

    private val fields: MutableList<FieldMeta> = ArrayList()

    init {
        // The id and name differ here. The id equals the @Field argument tagLists, and the name
        // equals the property and the setField key.
        fields.add(
            FieldMeta.builder().setId("tagLists")
                .setName("tagGroups")
                .setArrayType("nl.talrero.mindfulness.contentful.model.ContentfulTagList").build()
        )
    }
}
