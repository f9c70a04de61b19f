/*
 * Moves the schema from version 1 to 2 by adding a nullable recommendation_id column to mood,
 * leaving it null in existing rows.
 */
package nl.talrero.mindfulness.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration1To2: Migration(1, 2) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE mood ADD COLUMN recommendation_id TEXT")
    }
}
