package moodui

import app.mood.MoodRating2
import kotlinx.collections.immutable.ImmutableList
import nl.talrero.mindfulness.presentation.exercises.model.ExerciseUiModel

/** The mood card of the start screen: the five rating tiles, or today's rating with its recommendation. */
sealed class Mood {
    data class MoodRatingState(val selectedRating: MoodRating2?, val moodRatings: ImmutableList<MoodRating2>) : Mood()

    data class MoodCardState(val moodRating: MoodRating2, val recommendation: MoodRecommendationUiModel) : Mood()
}

/** The recommendation's text and, when the content links one, its exercise. */
data class MoodRecommendationUiModel(val cardDescription: String, val exerciseUiModel: ExerciseUiModel?)
