package nl.talrero.mindfulness.data.contentful.model

import android.database.Cursor
import com.contentful.vault.BaseFields
import com.contentful.vault.ContentType
import com.contentful.vault.Field
import com.contentful.vault.FieldMeta
import com.contentful.vault.Resource
import com.contentful.vault.SpaceHelper
import nl.talrero.mindfulness.data.contentful.model.ContentfulProgramPage.Fields

@ContentType("programPage")
open class ContentfulProgramPage : Resource() {

    /**
     * The remote field id is programList, and it is stored in the programs property; the Fields
     * constant and setField use programs.
     */
    @Field("programList")
    @JvmField
    var programs: List<ContentfulProgramme> = listOf()

    fun toDomain(): List<Program> =
        programs.map(ContentfulProgramme::toDomain)

    class Fields : BaseFields() {
        companion object {
            const val PROGRAMS = "programs"
        }
    }
}

class `ContentfulProgramPage$$ModelHelper` : com.contentful.vault.ModelHelper<ContentfulProgramPage>() {
    private val fields: MutableList<FieldMeta> = ArrayList()

    init {
        // This field is registered with the id programList and the name programs, and its elements
        // are ContentfulProgramme.
        fields.add(
            FieldMeta.builder()
                .setId("programList")
                .setName("programs")
                .setArrayType("nl.talrero.mindfulness.data.contentful.model.ContentfulProgramme")
                .build()
        )
    }

    override fun getTableName(): String {
        return "entry_chjvz3jhbvbhz2u"
    }

    override fun getCreateStatements(helper: SpaceHelper): List<String> {
        val createStatements: MutableList<String> = ArrayList()
        for (locale in helper.locales) {
            // The table has only remote_id, created_at and updated_at, because the page's single
            // field is an array.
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

    override fun fromCursor(cursor: Cursor): ContentfulProgramPage {
        val item = ContentfulProgramPage()
        setContentType(item, "programPage")
        return item
    }

    /**
     * Only the programs key is accepted, and any other key returns false. A null value fails the
     * non-null list cast.
     */
    override fun setField(item: ContentfulProgramPage, fieldKey: String, value: Any?): Boolean {
        when (fieldKey) {
            Fields.PROGRAMS -> item.programs = value as List<ContentfulProgramme>
            else -> return false
        }
        return true
    }
}
