/*
 * Stores mood entries and watches the newest one, ordered by timestamp.
 */
package nl.talrero.mindfulness.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import nl.talrero.mindfulness.data.db.model.MoodEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface MoodDao {
    @Insert
    suspend fun insertMood(moodEntity: MoodEntity)

    /**
     * Emits null while the table is empty, and emits again after writes to mood.
     */
    @Query("SELECT * FROM mood ORDER BY timestamp DESC LIMIT 1")
    fun observeLatestMood(): Flow<MoodEntity?>

    /**
     * A moodId with no row changes nothing.
     */
    @Query("UPDATE mood SET recommendation_id = :recommendationId WHERE id = :moodId")
    suspend fun updateRecommendation(moodId: Long, recommendationId: String?)
}
