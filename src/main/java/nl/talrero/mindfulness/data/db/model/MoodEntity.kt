/*
 * Room row for one mood entry: a rating stored in column state, a time in milliseconds and an
 * optional recommendation id.
 */
package nl.talrero.mindfulness.data.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "mood")
data class MoodEntity(
    @ColumnInfo(name = "state") val rating: Int,
    @ColumnInfo(name = "timestamp") val timeMillis: Long,
    @ColumnInfo(name = "recommendation_id") val recommendationId: String?
) {
    /**
     * Left at 0 so that Room assigns a new id when the row is inserted.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
