/*
 * Room row for table collection; Room generates id when inserted as 0.
 */
package nl.talrero.mindfulness.data.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "collection")
data class CollectionEntity(val name: String) {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
