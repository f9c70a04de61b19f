/*
 * Room row that links an exercise id to a collection. Deleting a collection row deletes its rows
 * here through the CASCADE foreign key.
 */
package nl.talrero.mindfulness.data.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(
    tableName = "collected_exercise",
    foreignKeys = [ForeignKey(
        entity = CollectionEntity::class,
        parentColumns = ["id"],
        childColumns = ["collection_id"],
        onDelete = ForeignKey.CASCADE
    )]
)
data class CollectedExerciseEntity(
    @ColumnInfo(name = "collection_id") val collectionId: Long,
    @ColumnInfo(name = "exercise_id") val exerciseId: String
) {
    /**
     * Leaving it 0 lets Room generate the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
