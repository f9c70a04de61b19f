/*
 * Streams today's mood state by combining the latest stored mood entry with a signal that fires at
 * each new day, so an earlier day's rating falls back to the empty state after midnight. When
 * today's entry has no recommendation, one is fetched and written back, and the repository then
 * emits the updated entry.
 */
package nl.talrero.mindfulness.domain.moods

import app.mood.MoodState
import app.repository.MoodRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import nl.talrero.mindfulness.domain.generic.ObserveNewDay
import nl.talrero.mindfulness.domain.generic.extensions.isToday

class ObserveMoodState (
  private val moodsRepository: MoodRepository,
  private val fetchMoodRecommendation: FetchMoodRecommendation,
  private val observeNewDay: ObserveNewDay
) {
  private suspend fun fetchNewRecommendationIfNeeded(mood: MoodState.MoodEntry): MoodState.MoodEntry {
    if (mood.recommendation != null) {
      return mood
    }
    // This is only called from invoke, whose today check already rules out a null rating.
    val recommendation = fetchMoodRecommendation(mood.rating!!.rating)
    // Persisting the choice stops later emissions from picking a different random recommendation.
    // Writing a missing recommendation again would change the row, re-emit and repeat forever.
    if (recommendation != null) moodsRepository.updateMoodRecommendation(mood.id, recommendation)
    return mood.copy(recommendation = recommendation)
  }

  operator fun invoke(): Flow<MoodState> {
    return combine(
      moodsRepository.observeMoodHistory(),
      observeNewDay()
    ) { mood, _ ->
      if (mood != null && mood.rating?.time?.isToday() == true) {
        fetchNewRecommendationIfNeeded(mood)
      } else {
        MoodState.Empty
      }
    }
  }
}
