package nl.talrero.mindfulness.domain.moods

import model.MoodRatingValue
import model.MoodRecommendation
import app.repository.MoodRepository
import kotlin.random.Random

class FetchMoodRecommendation(
  private val moodsRepository: MoodRepository
) {
  suspend operator fun invoke(rating: MoodRatingValue): MoodRecommendation? {
    val moodRecommendations = moodsRepository.getMoodRecommendations(rating)
    // Picks a random recommendation for this rating, or null when the repository has none.
    return if (moodRecommendations.isNotEmpty()) {
      moodRecommendations.random(Random.Default)
    } else {
      null
    }
  }
}
