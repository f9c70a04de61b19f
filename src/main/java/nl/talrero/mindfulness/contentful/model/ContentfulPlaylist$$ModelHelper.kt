/*
 * Maps the "playlist" content type to SQLite for ContentfulPlaylist. The id and title fields
 * become columns of a per-locale table and are read back by fromCursor at indices 3 and 4. The
 * exercises field is declared as an array of ContentfulExercise and has no column; this helper
 * assigns it only in setField. Keeping the CREATE column order and the cursor indices aligned is
 * what lets fromCursor read by position.
 */
package nl.talrero.mindfulness.contentful.model

class `ContentfulPlaylist$$ModelHelper` : com.contentful.vault.ModelHelper<nl.talrero.mindfulness.contentful.model.ContentfulPlaylist>() {
    private val fields: MutableList<com.contentful.vault.FieldMeta> = java.util.ArrayList<com.contentful.vault.FieldMeta>()

    init {
        fields.add(com.contentful.vault.FieldMeta.builder()
                .setId("id")
                .setName("id")
                .setSqliteType("TEXT")
                .build())
        fields.add(com.contentful.vault.FieldMeta.builder()
                .setId("title")
                .setName("title")
                .setSqliteType("TEXT")
                .build())
        // An array field names its element class instead of an SQLite type, so it is left out of
        // the CREATE statement.
        fields.add(com.contentful.vault.FieldMeta.builder()
                .setId("exercises")
                .setName("exercises")
                .setArrayType("nl.talrero.mindfulness.contentful.model.ContentfulExercise")
                .build())
    }

    override fun getCreateStatements(helper: com.contentful.vault.SpaceHelper): List<String> {
        val createStatements = java.util.ArrayList<String>()
        var locales = helper.getLocales()
        for (locale in locales) {
            // For a locale such as en-US this creates `entry_cgxhewxpc3q$en-US`, with three fixed
            // columns followed by id and title.
            val contentTypeSql = "CREATE TABLE `entry_cgxhewxpc3q${'$'}" + locale + "` (`remote_id` STRING NOT NULL UNIQUE, `created_at` STRING NOT NULL, `updated_at` STRING, `id` TEXT, `title` TEXT);"
            createStatements.add(contentTypeSql)
        }
        return createStatements
    }

    override fun getFields(): List<com.contentful.vault.FieldMeta> {
        return fields
    }

    override fun getTableName(): String {
        return "entry_cgxhewxpc3q"
    }

    override fun fromCursor(cursor: android.database.Cursor): nl.talrero.mindfulness.contentful.model.ContentfulPlaylist {
        val contentfulPlaylist = nl.talrero.mindfulness.contentful.model.ContentfulPlaylist()
        setContentType(contentfulPlaylist, "playlist")
        contentfulPlaylist.id = cursor.getString(3)
        contentfulPlaylist.title = cursor.getString(4)
        return contentfulPlaylist
    }

    /**
     * A List's element type cannot be checked at runtime, so only the List itself is verified,
     * hence the suppressed warning. Returns false for any id other than the three listed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun setField(instance: nl.talrero.mindfulness.contentful.model.ContentfulPlaylist, fieldId: String?, value: Any?): Boolean {
        if ("id" == fieldId) {
            instance.id = value as String?
        } else if ("title" == fieldId) {
            instance.title = value as String?
        } else if ("exercises" == fieldId) {
            instance.exercises = value as List<nl.talrero.mindfulness.contentful.model.ContentfulExercise>
        } else {
            return false
        }
        return true
    }
}
