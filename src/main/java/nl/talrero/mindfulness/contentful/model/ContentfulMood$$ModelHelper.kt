/*
 * Maps the "mood" content type between SQLite rows and ContentfulMood objects. The init block
 * builds the field metadata list once for each helper instance. getCreateStatements turns the two
 * scalar fields into columns of one table per locale, and fromCursor reads a row back by column
 * position. setField assigns any field by id, including the linked exercise, which has no column.
 * The column order in the CREATE statement and the cursor indices in fromCursor must stay in step.
 */
package nl.talrero.mindfulness.contentful.model

class `ContentfulMood$$ModelHelper` : com.contentful.vault.ModelHelper<nl.talrero.mindfulness.contentful.model.ContentfulMood>() {
    /**
     * Ordered metadata for every model field; getFields hands out this same list rather than a
     * copy.
     */
    private val fields: MutableList<com.contentful.vault.FieldMeta> = java.util.ArrayList<com.contentful.vault.FieldMeta>()

    init {
        fields.add(com.contentful.vault.FieldMeta.builder()
                .setId("moodRating")
                .setName("moodRating")
                .setSqliteType("INT")
                .build())
        fields.add(com.contentful.vault.FieldMeta.builder()
                .setId("successText")
                .setName("successText")
                .setSqliteType("TEXT")
                .build())
        // A link field carries a link type instead of an SQLite type, so it gets no column in the
        // table built below.
        fields.add(com.contentful.vault.FieldMeta.builder()
                .setId("exercise")
                .setName("exercise")
                .setLinkType("ENTRY")
                .build())
    }

    override fun getCreateStatements(helper: com.contentful.vault.SpaceHelper): List<String> {
        val createStatements = java.util.ArrayList<String>()
        var locales = helper.getLocales()
        for (locale in locales) {
            // There is one table per locale, named as the base name, a literal dollar sign
            // produced by ${'$'}, then the locale; for example, locale en-US gives
            // `entry_bw9vza$en-US`, and the backticks let such a name hold a hyphen. The first
            // three columns are fixed, so model columns start at index 3.
            val contentTypeSql = "CREATE TABLE `entry_bw9vza${'$'}" + locale + "` (`remote_id` STRING NOT NULL UNIQUE, `created_at` STRING NOT NULL, `updated_at` STRING, `moodRating` INT, `successText` TEXT);"
            createStatements.add(contentTypeSql)
        }
        return createStatements
    }

    override fun getFields(): List<com.contentful.vault.FieldMeta> {
        return fields
    }

    override fun getTableName(): String {
        return "entry_bw9vza"
    }

    override fun fromCursor(cursor: android.database.Cursor): nl.talrero.mindfulness.contentful.model.ContentfulMood {
        val contentfulMood = nl.talrero.mindfulness.contentful.model.ContentfulMood()
        setContentType(contentfulMood, "mood")
        // Indices 3 and 4 follow the column order of the CREATE statement, so a reorder there must
        // be mirrored here; exercise is not read from the row.
        contentfulMood.moodRating = cursor.getInt(3)
        contentfulMood.successText = cursor.getString(4)
        return contentfulMood
    }

    override fun setField(instance: nl.talrero.mindfulness.contentful.model.ContentfulMood, fieldId: String?, value: Any?): Boolean {
        // Returns true when fieldId matches one of the three ids and false otherwise. A non-null
        // value of another type throws ClassCastException, while null passes the nullable casts.
        if ("moodRating" == fieldId) {
            instance.moodRating = value as Int?
        } else if ("successText" == fieldId) {
            instance.successText = value as String?
        } else if ("exercise" == fieldId) {
            instance.exercise = value as nl.talrero.mindfulness.contentful.model.ContentfulExercise?
        } else {
            return false
        }
        return true
    }
}
