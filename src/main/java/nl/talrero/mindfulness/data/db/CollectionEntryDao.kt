/*
 * Writes and reads the collected_exercise rows that tie exercises to collections; an insert that
 * conflicts on key replaces the existing row.
 */
package nl.talrero.mindfulness.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import nl.talrero.mindfulness.data.db.model.CollectedExerciseEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface CollectionEntryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEntries(entries: List<CollectedExerciseEntity>)

    @Query("DELETE FROM collected_exercise WHERE collection_id == :collectionId")
    suspend fun deleteByCollectionId(collectionId: Long)

    @Query("DELETE FROM collected_exercise WHERE collection_id == :collectionId AND exercise_id == :exerciseId")
    suspend fun deleteEntry(collectionId: Long, exerciseId: String)

    /**
     * Runs EntryWriter's delete-then-insert in one transaction, so a failed insert also rolls back
     * the delete. Only the first entry's collection_id is cleared, and an empty list changes
     * nothing.
     */
    @Transaction
    suspend fun replaceEntries(entries: List<CollectedExerciseEntity>) = EntryWriter.replaceEntries(this, entries)

    @Query("SELECT DISTINCT exercise_id FROM collected_exercise")
    fun observeExerciseIds(): Flow<List<String>>

}
