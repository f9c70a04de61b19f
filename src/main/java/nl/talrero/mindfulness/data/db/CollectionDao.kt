/*
 * Room access to the collection table: insert returns the new row id, delete removes rows matching
 * by primary key, and reads come as one-shot lists or as Flows that emit again after writes to the
 * tables they read.
 */
package nl.talrero.mindfulness.data.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import nl.talrero.mindfulness.data.db.model.CollectionEntity
import nl.talrero.mindfulness.data.db.model.CollectionWithExercises
import kotlinx.coroutines.flow.Flow

@Dao
interface CollectionDao {
    @Insert
    suspend fun insertEntry(collectionEntity: CollectionEntity): Long

    @Delete
    suspend fun deleteEntries(vararg collectionEntity: CollectionEntity)

    /**
     * The transaction reads each collection and its related exercises from one consistent
     * snapshot.
     */
    @Transaction
    @Query("SELECT * FROM collection")
    suspend fun getCollections(): List<CollectionWithExercises>

    @Query("SELECT * FROM collection")
    fun observeEntries(): Flow<List<CollectionEntity>>

    @Transaction
    @Query("SELECT * FROM collection")
    fun observeCollections(): Flow<List<CollectionWithExercises>>

    /**
     * Emits null while no collection has this id.
     */
    @Transaction
    @Query("SELECT * FROM collection WHERE id = :collectionId LIMIT 1")
    fun observeCollectionById(collectionId: Long): Flow<CollectionWithExercises?>
}
