package nl.talrero.mindfulness.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import entity.MoodEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface MoodDao {
    @Insert
    suspend fun insertMood(moodEntity: MoodEntity)

    @Query("SELECT * FROM mood")
    fun observeMoods(): Flow<MoodEntity>

    /**
     * Not suspend, so it runs on the calling thread. A moodId with no row changes nothing.
     */
    @Query("UPDATE mood SET recommendation_id = :recommendationId WHERE uid = :moodId")
    fun updateRecommendation(moodId: Long, recommendationId: String)
}
