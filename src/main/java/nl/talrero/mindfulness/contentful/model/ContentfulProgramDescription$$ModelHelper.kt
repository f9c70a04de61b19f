/*
 * Maps the "programDescription" content type to SQLite for ContentfulProgramDescription. Only
 * description gets a column in each per-locale table, and fromCursor reads it at index 3. The
 * program link has no column, and this helper assigns it only through setField.
 */
package nl.talrero.mindfulness.contentful.model

class `ContentfulProgramDescription$$ModelHelper` : com.contentful.vault.ModelHelper<nl.talrero.mindfulness.contentful.model.ContentfulProgramDescription>() {
    private val fields: MutableList<com.contentful.vault.FieldMeta> = java.util.ArrayList<com.contentful.vault.FieldMeta>()

    init {
        fields.add(com.contentful.vault.FieldMeta.builder()
                .setId("description")
                .setName("description")
                .setSqliteType("TEXT")
                .build())
        // A link to another entry, so it has no column.
        fields.add(com.contentful.vault.FieldMeta.builder()
                .setId("program")
                .setName("program")
                .setLinkType("ENTRY")
                .build())
    }

    override fun getCreateStatements(helper: com.contentful.vault.SpaceHelper): List<String> {
        val createStatements = java.util.ArrayList<String>()
        var locales = helper.getLocales()
        for (locale in locales) {
            // For locale en-US this makes `entry_chjvz3jhburlc2nyaxb0aw9u$en-US`, with description
            // as the only column after the three fixed ones.
            val contentTypeSql = "CREATE TABLE `entry_chjvz3jhburlc2nyaxb0aw9u${'$'}" + locale + "` (`remote_id` STRING NOT NULL UNIQUE, `created_at` STRING NOT NULL, `updated_at` STRING, `description` TEXT);"
            createStatements.add(contentTypeSql)
        }
        return createStatements
    }

    override fun getFields(): List<com.contentful.vault.FieldMeta> {
        return fields
    }

    override fun getTableName(): String {
        return "entry_chjvz3jhburlc2nyaxb0aw9u"
    }

    override fun fromCursor(cursor: android.database.Cursor): nl.talrero.mindfulness.contentful.model.ContentfulProgramDescription {
        val contentfulProgramDescription = nl.talrero.mindfulness.contentful.model.ContentfulProgramDescription()
        setContentType(contentfulProgramDescription, "programDescription")
        contentfulProgramDescription.description = cursor.getString(3)
        return contentfulProgramDescription
    }

    /**
     * description is cast to a non-null String to match the model's non-nullable property, while
     * the program link takes a nullable cast. Returns false for any other id.
     */
    override fun setField(instance: nl.talrero.mindfulness.contentful.model.ContentfulProgramDescription, fieldId: String?, value: Any?): Boolean {
        if ("description" == fieldId) {
            instance.description = value as String
        } else if ("program" == fieldId) {
            instance.program = value as nl.talrero.mindfulness.contentful.model.ContentfulProgram?
        } else {
            return false
        }
        return true
    }
}
