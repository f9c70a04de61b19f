/*
 * Maps the "news" content type to and from SQLite for ContentfulNewsItem. Each of the seven fields
 * has an SQLite type, so each becomes a column in the per-locale table and is read back by
 * fromCursor. setField assigns the same fields by id. The CREATE columns and the cursor indices 3
 * to 9 follow one sequence, so a change in one must be repeated in the other.
 */
package nl.talrero.mindfulness.contentful.model

class `ContentfulNewsItem$$ModelHelper` : com.contentful.vault.ModelHelper<nl.talrero.mindfulness.contentful.model.ContentfulNewsItem>() {
    /**
     * Field metadata in declaration order; getFields returns this list itself.
     */
    private val fields: MutableList<com.contentful.vault.FieldMeta> = java.util.ArrayList<com.contentful.vault.FieldMeta>()

    init {
        fields.add(com.contentful.vault.FieldMeta.builder()
                .setId("id")
                .setName("id")
                .setSqliteType("TEXT")
                .build())
        fields.add(com.contentful.vault.FieldMeta.builder()
                .setId("revision")
                .setName("revision")
                .setSqliteType("INT")
                .build())
        fields.add(com.contentful.vault.FieldMeta.builder()
                .setId("title")
                .setName("title")
                .setSqliteType("TEXT")
                .build())
        fields.add(com.contentful.vault.FieldMeta.builder()
                .setId("date")
                .setName("date")
                .setSqliteType("TEXT")
                .build())
        fields.add(com.contentful.vault.FieldMeta.builder()
                .setId("excerpt")
                .setName("excerpt")
                .setSqliteType("TEXT")
                .build())
        fields.add(com.contentful.vault.FieldMeta.builder()
                .setId("copy")
                .setName("copy")
                .setSqliteType("TEXT")
                .build())
        fields.add(com.contentful.vault.FieldMeta.builder()
                .setId("notificationTopic")
                .setName("notificationTopic")
                .setSqliteType("TEXT")
                .build())
    }

    override fun getCreateStatements(helper: com.contentful.vault.SpaceHelper): List<String> {
        val createStatements = java.util.ArrayList<String>()
        var locales = helper.getLocales()
        for (locale in locales) {
            // Columns 0 to 2 are the fixed remote_id, created_at and updated_at, and id through
            // notificationTopic then occupy columns 3 to 9. For a locale such as en-US the table
            // is `entry_bmv3cw$en-US`.
            val contentTypeSql = "CREATE TABLE `entry_bmv3cw${'$'}" + locale + "` (`remote_id` STRING NOT NULL UNIQUE, `created_at` STRING NOT NULL, `updated_at` STRING, `id` TEXT, `revision` INT, `title` TEXT, `date` TEXT, `excerpt` TEXT, `copy` TEXT, `notificationTopic` TEXT);"
            createStatements.add(contentTypeSql)
        }
        return createStatements
    }

    override fun getFields(): List<com.contentful.vault.FieldMeta> {
        return fields
    }

    override fun getTableName(): String {
        return "entry_bmv3cw"
    }

    override fun fromCursor(cursor: android.database.Cursor): nl.talrero.mindfulness.contentful.model.ContentfulNewsItem {
        val contentfulNewsItem = nl.talrero.mindfulness.contentful.model.ContentfulNewsItem()
        setContentType(contentfulNewsItem, "news")
        contentfulNewsItem.id = cursor.getString(3)
        // An SQL NULL in column 4 leaves revision null rather than being read through getInt; it
        // is the only numeric column here.
        contentfulNewsItem.revision = if (cursor.isNull(4)) null else cursor.getInt(4)
        contentfulNewsItem.title = cursor.getString(5)
        contentfulNewsItem.date = cursor.getString(6)
        contentfulNewsItem.excerpt = cursor.getString(7)
        contentfulNewsItem.copy = cursor.getString(8)
        contentfulNewsItem.notificationTopic = cursor.getString(9)
        return contentfulNewsItem
    }

    override fun setField(instance: nl.talrero.mindfulness.contentful.model.ContentfulNewsItem, fieldId: String?, value: Any?): Boolean {
        // Compares fieldId with each id in turn. It returns false for an unknown id, which tells
        // the caller that nothing was set. A non-null value whose type differs from the target
        // field throws ClassCastException.
        if ("id" == fieldId) {
            instance.id = value as String?
        } else if ("revision" == fieldId) {
            instance.revision = value as Int?
        } else if ("title" == fieldId) {
            instance.title = value as String?
        } else if ("date" == fieldId) {
            instance.date = value as String?
        } else if ("excerpt" == fieldId) {
            instance.excerpt = value as String?
        } else if ("copy" == fieldId) {
            instance.copy = value as String?
        } else if ("notificationTopic" == fieldId) {
            instance.notificationTopic = value as String?
        } else {
            return false
        }
        return true
    }
}
