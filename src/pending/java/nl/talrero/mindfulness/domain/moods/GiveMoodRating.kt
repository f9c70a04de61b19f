package nl.talrero.mindfulness.domain.moods

import model.MoodRating
import model.MoodRatingValue
import app.repository.MoodRepository
import org.joda.time.DateTime

class GiveMoodRating(
  private val moodsRepository: MoodRepository,
  private val fetchMoodRecommendation: FetchMoodRecommendation
) {
  suspend operator fun invoke(rating: MoodRatingValue) {
    val now = DateTime.now()
    val moodRating = MoodRating(rating, now)

    // Fetched before saving so the recommendation is stored with the rating; it may be null.
    val recommendation = fetchMoodRecommendation(rating)

    moodsRepository.saveMoodRating(moodRating, recommendation)
  }
}
