package nl.talrero.mindfulness.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import entity.CollectionEntity
import entity.CollectionWithExercises
import kotlinx.coroutines.flow.Flow

@Dao
interface CollectionDao {
    /**
     * Returns the new row id. No conflict strategy is set, so a duplicate key throws.
     */
    @Insert
    suspend fun insertEntry(collectionEntity: CollectionEntity): Long

    @Insert
    suspend fun insertEntries(collectionEntity: Array<CollectionEntity>)

    @Transaction
    @Query("SELECT * FROM collections")
    suspend fun getCollections(): List<CollectionWithExercises>

    @Query("SELECT * FROM collections")
    fun observeEntries(): Flow<List<CollectionEntity>>

    @Transaction
    @Query("SELECT * FROM collections")
    fun observeCollections(): Flow<List<CollectionWithExercises>>

    /**
     * Emits null when no collection has that id.
     */
    @Transaction
    @Query("SELECT * FROM collections WHERE id = :collectionId LIMIT 1")
    fun observeCollectionById(collectionId: Long): Flow<CollectionWithExercises?>
}
