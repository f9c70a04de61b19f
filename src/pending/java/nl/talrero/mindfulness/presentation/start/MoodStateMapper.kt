package nl.talrero.mindfulness.presentation.start

import mood.MoodRating
import mood.MoodRecommendation
import mood.MoodState
import moodui.Mood
import moodui.MoodRecommendationUiModel
import nl.talrero.mindfulness.presentation.exercises.ExerciseUIMapper

class MoodStateMapper(
    private val exerciseUIMapper: ExerciseUIMapper,
    private val textProvider: MoodTextProvider,
) {
    /**
     * Only a MoodEntry produces a mood card. Null and every other state produce the rating picker.
     */
    fun mapMoodState(moodState: MoodState?): Mood =
        when (moodState) {
            is MoodState.MoodEntry -> Mood.MoodCardState(
                moodState.entry.rating,
                mapMoodRecommendation(
                    moodState.entry.rating,
                    moodState.recommendation
                )
            )
            // No mood entered yet: offer all ratings to choose from
            else -> Mood.MoodRatingState(null, F7.a_2.d(MoodRating.entries))
        }

    private fun mapMoodRecommendation(
        moodRatingValue: MoodRating,
        moodRecommendation: MoodRecommendation?
    ): MoodRecommendationUiModel {
        // Uses the provider's rating text when the recommendation or its text is null. The
        // exercise stays null when there is no recommended exercise.
        return MoodRecommendationUiModel(
            moodRecommendation?.text ?: textProvider.getRatingText(moodRatingValue),
            moodRecommendation?.exercise?.let { exerciseUIMapper.mapExercise(it) }
        )
    }
}
