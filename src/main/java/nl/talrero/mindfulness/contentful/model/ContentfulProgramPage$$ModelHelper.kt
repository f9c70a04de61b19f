/*
 * Maps the "programPage" content type to SQLite for ContentfulProgramPage. Its single field is an
 * array of programmes, so each per-locale table holds only the three fixed columns. fromCursor
 * sets nothing but the content type, and this helper assigns the list only through setField.
 */
package nl.talrero.mindfulness.contentful.model

class `ContentfulProgramPage$$ModelHelper` : com.contentful.vault.ModelHelper<nl.talrero.mindfulness.contentful.model.ContentfulProgramPage>() {
    private val fields: MutableList<com.contentful.vault.FieldMeta> = java.util.ArrayList<com.contentful.vault.FieldMeta>()

    init {
        // The remote id programList differs from the Kotlin name programs, so the two are set
        // separately here; setField compares fieldId against the name programs.
        fields.add(com.contentful.vault.FieldMeta.builder()
                .setId("programList")
                .setName("programs")
                .setArrayType("nl.talrero.mindfulness.contentful.model.ContentfulProgram")
                .build())
    }

    override fun getCreateStatements(helper: com.contentful.vault.SpaceHelper): List<String> {
        val createStatements = java.util.ArrayList<String>()
        var locales = helper.getLocales()
        for (locale in locales) {
            // There are no model columns: the table has only remote_id, created_at and updated_at.
            val contentTypeSql = "CREATE TABLE `entry_chjvz3jhbvbhz2u${'$'}" + locale + "` (`remote_id` STRING NOT NULL UNIQUE, `created_at` STRING NOT NULL, `updated_at` STRING);"
            createStatements.add(contentTypeSql)
        }
        return createStatements
    }

    override fun getFields(): List<com.contentful.vault.FieldMeta> {
        return fields
    }

    override fun getTableName(): String {
        return "entry_chjvz3jhbvbhz2u"
    }

    override fun fromCursor(cursor: android.database.Cursor): nl.talrero.mindfulness.contentful.model.ContentfulProgramPage {
        val contentfulProgramPage = nl.talrero.mindfulness.contentful.model.ContentfulProgramPage()
        setContentType(contentfulProgramPage, "programPage")
        return contentfulProgramPage
    }

    /**
     * Unchecked cast to a List of ContentfulProgram. Returns false for any id other than programs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun setField(instance: nl.talrero.mindfulness.contentful.model.ContentfulProgramPage, fieldId: String?, value: Any?): Boolean {
        if ("programs" == fieldId) {
            instance.programs = value as List<nl.talrero.mindfulness.contentful.model.ContentfulProgram>
        } else {
            return false
        }
        return true
    }
}
