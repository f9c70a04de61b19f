/*
 * Maps the "programme" content type to SQLite for ContentfulProgram. Three text fields become
 * columns of a per-locale table and are read back by fromCursor. The image asset link, the weeks
 * playlist array and the userGroups array have no column, and this helper assigns them only in
 * setField. The position of each column in the CREATE statement fixes the cursor index that
 * fromCursor reads it from.
 */
package nl.talrero.mindfulness.contentful.model

class `ContentfulProgram$$ModelHelper` : com.contentful.vault.ModelHelper<nl.talrero.mindfulness.contentful.model.ContentfulProgram>() {
    private val fields: MutableList<com.contentful.vault.FieldMeta> = java.util.ArrayList<com.contentful.vault.FieldMeta>()

    init {
        fields.add(com.contentful.vault.FieldMeta.builder()
                .setId("title")
                .setName("title")
                .setSqliteType("TEXT")
                .build())
        fields.add(com.contentful.vault.FieldMeta.builder()
                .setId("description")
                .setName("description")
                .setSqliteType("TEXT")
                .build())
        fields.add(com.contentful.vault.FieldMeta.builder()
                .setId("moreInformation")
                .setName("moreInformation")
                .setSqliteType("TEXT")
                .build())
        // An asset link has a link type rather than an SQLite type, so no column is created for
        // it.
        fields.add(com.contentful.vault.FieldMeta.builder()
                .setId("image")
                .setName("image")
                .setLinkType("ASSET")
                .build())
        // weeks and userGroups are arrays of other content types, each identified by its fully
        // qualified class name.
        fields.add(com.contentful.vault.FieldMeta.builder()
                .setId("weeks")
                .setName("weeks")
                .setArrayType("nl.talrero.mindfulness.contentful.model.ContentfulPlaylist")
                .build())
        fields.add(com.contentful.vault.FieldMeta.builder()
                .setId("userGroups")
                .setName("userGroups")
                .setArrayType("nl.talrero.mindfulness.contentful.model.ContentfulUserGroup")
                .build())
    }

    override fun getCreateStatements(helper: com.contentful.vault.SpaceHelper): List<String> {
        val createStatements = java.util.ArrayList<String>()
        var locales = helper.getLocales()
        for (locale in locales) {
            // Columns 0 to 2 are fixed, then title is at 3, description at 4 and moreInformation
            // at 5; for example, locale en-US yields the table `entry_chjvz3jhbw1l$en-US`.
            val contentTypeSql = "CREATE TABLE `entry_chjvz3jhbw1l${'$'}" + locale + "` (`remote_id` STRING NOT NULL UNIQUE, `created_at` STRING NOT NULL, `updated_at` STRING, `title` TEXT, `description` TEXT, `moreInformation` TEXT);"
            createStatements.add(contentTypeSql)
        }
        return createStatements
    }

    override fun getFields(): List<com.contentful.vault.FieldMeta> {
        return fields
    }

    override fun getTableName(): String {
        return "entry_chjvz3jhbw1l"
    }

    override fun fromCursor(cursor: android.database.Cursor): nl.talrero.mindfulness.contentful.model.ContentfulProgram {
        val contentfulProgram = nl.talrero.mindfulness.contentful.model.ContentfulProgram()
        // The content type id is "programme", matching the @ContentType annotation on the model
        // rather than the class name.
        setContentType(contentfulProgram, "programme")
        contentfulProgram.title = cursor.getString(3)
        contentfulProgram.description = cursor.getString(4)
        contentfulProgram.moreInformation = cursor.getString(5)
        return contentfulProgram
    }

    /**
     * Casts to generic List types cannot check element types at runtime, hence the suppressed
     * warning. weeks is cast to a non-null List and userGroups to a nullable one, matching the
     * model's property types. Returns true when the id matched and false otherwise.
     */
    @Suppress("UNCHECKED_CAST")
    override fun setField(instance: nl.talrero.mindfulness.contentful.model.ContentfulProgram, fieldId: String?, value: Any?): Boolean {
        if ("title" == fieldId) {
            instance.title = value as String?
        } else if ("description" == fieldId) {
            instance.description = value as String?
        } else if ("moreInformation" == fieldId) {
            instance.moreInformation = value as String?
        } else if ("image" == fieldId) {
            instance.image = value as com.contentful.vault.Asset?
        } else if ("weeks" == fieldId) {
            instance.weeks = value as List<nl.talrero.mindfulness.contentful.model.ContentfulPlaylist>
        } else if ("userGroups" == fieldId) {
            instance.userGroups = value as List<nl.talrero.mindfulness.contentful.model.ContentfulUserGroup>?
        } else {
            return false
        }
        return true
    }
}
