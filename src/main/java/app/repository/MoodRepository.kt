/*
 * Streams the latest mood entry or null, fetches recommendations for a MoodRating2, and saves a
 * MoodRating or updates a saved mood's recommendation by its Long id; both writes accept a null
 * recommendation.
 */
package app.repository

import kotlinx.coroutines.flow.Flow
import app.mood.MoodRating
import app.mood.MoodRating2
import app.mood.MoodRecommendation
import app.mood.MoodState

interface MoodRepository {
    fun observeMoodHistory(): Flow<MoodState.MoodEntry?>
    suspend fun getMoodRecommendations(rating: MoodRating2): List<MoodRecommendation>
    suspend fun updateMoodRecommendation(moodId: Long, moodRecommendation: MoodRecommendation?)
    /**
     * Saves the rating with the recommendation shown for it, if any.
     */
    suspend fun saveMoodRating(moodRating: MoodRating, moodRecommendation: MoodRecommendation?)
}
