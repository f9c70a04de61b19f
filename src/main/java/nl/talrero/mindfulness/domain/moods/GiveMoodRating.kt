/*
 * Records a mood rating stamped with the current time and saves it together with a recommendation
 * for that rating.
 */
package nl.talrero.mindfulness.domain.moods

import app.mood.MoodRating
import app.mood.MoodRating2
import app.repository.MoodRepository
import org.joda.time.DateTime

class GiveMoodRating(
  private val moodsRepository: MoodRepository,
  private val fetchMoodRecommendation: FetchMoodRecommendation
) {
  suspend operator fun invoke(rating: MoodRating2) {
    val now = DateTime.now()
    val moodRating = MoodRating(rating, now)

    // This is null when no recommendation exists for the rating, and the rating is saved anyway.
    val recommendation = fetchMoodRecommendation(rating)

    moodsRepository.saveMoodRating(moodRating, recommendation)
  }
}
