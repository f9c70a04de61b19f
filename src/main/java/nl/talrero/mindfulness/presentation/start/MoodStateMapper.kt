/*
 * Maps the domain mood state to the start screen's Mood UI model. A recorded entry becomes a card
 * holding its rating and a recommendation. Anything else, null included, becomes a picker that
 * offers every rating and has none selected.
 */
package nl.talrero.mindfulness.presentation.start

import app.mood.MoodRating2 as MoodRating
import app.mood.MoodRecommendation
import app.mood.MoodState
import kotlinx.collections.immutable.toImmutableList
import moodui.Mood
import moodui.MoodRecommendationUiModel
import nl.talrero.mindfulness.presentation.exercises.ExerciseUIMapper

class MoodStateMapper(
    private val exerciseUIMapper: ExerciseUIMapper,
    private val textProvider: MoodTextProvider,
) {
    fun mapMoodState(moodState: MoodState?): Mood =
        when (moodState) {
            // ObserveMoodState only emits an entry with today's rating.
            is MoodState.MoodEntry -> Mood.MoodCardState(
                moodState.rating!!.rating,
                mapMoodRecommendation(
                    moodState.rating.rating,
                    moodState.recommendation
                )
            )
            // No mood entered yet: offer all ratings to choose from
            else -> Mood.MoodRatingState(null, MoodRating.entries.toImmutableList())
        }

    private fun mapMoodRecommendation(
        moodRatingValue: MoodRating,
        moodRecommendation: MoodRecommendation?
    ): MoodRecommendationUiModel {
        return MoodRecommendationUiModel(
            moodRecommendation?.title ?: textProvider.getRatingText(moodRatingValue),
            moodRecommendation?.recommendation?.let { exerciseUIMapper.mapExercise(it) }
        )
    }
}
