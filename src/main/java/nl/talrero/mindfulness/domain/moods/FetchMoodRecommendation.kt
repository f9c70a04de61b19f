/*
 * Looks up the recommendations stored for a mood rating and picks one of them at random.
 */
package nl.talrero.mindfulness.domain.moods

import app.mood.MoodRating2
import app.mood.MoodRecommendation
import app.repository.MoodRepository
import kotlin.random.Random

class FetchMoodRecommendation(
  private val moodsRepository: MoodRepository
) {
  suspend operator fun invoke(rating: MoodRating2): MoodRecommendation? {
    val moodRecommendations = moodsRepository.getMoodRecommendations(rating)
    // The emptiness check lets callers get null instead of a random pick from an empty list.
    return if (moodRecommendations.isNotEmpty()) {
      moodRecommendations.random(Random.Default)
    } else {
      null
    }
  }
}
