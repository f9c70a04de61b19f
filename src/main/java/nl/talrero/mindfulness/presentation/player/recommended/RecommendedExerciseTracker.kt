/*
 * Sends one analytics event when a recommended follow-up exercise is played, with the exercise id,
 * title and the label of its color as properties.
 */
package nl.talrero.mindfulness.presentation.player.recommended

import analytics.AnalyticsTracker
import analytics.withParameter
import nl.talrero.mindfulness.presentation.exercises.model.ExerciseUiModel

class RecommendedExerciseTracker(private val analyticsTracker: AnalyticsTracker) {

    private companion object {

        const val EVENT_PLAYER_PLAY_RECOMMENDED_EXERCISE = "PLAY_FOLLOW_UP_RECOMMENDED_EXERCISE"

        const val PROPERTY_EXERCISE_ID = "EXERCISE_ID"
        const val PROPERTY_EXERCISE_TITLE = "EXERCISE_TITLE"
        const val PROPERTY_EXERCISE_LABEL = "EXERCISE_LABEL"
    }

    fun trackRecommendedExercisePlay(exercise: ExerciseUiModel?) {
        // A null exercise sends no event.
        exercise?.let {
            val properties = mapOf(
                PROPERTY_EXERCISE_TITLE to it.title,
                PROPERTY_EXERCISE_ID to it.id
            ).withParameter(
                PROPERTY_EXERCISE_LABEL,
                exercise.color?.label
            )

            analyticsTracker.trackEvent(EVENT_PLAYER_PLAY_RECOMMENDED_EXERCISE, properties)
        }
    }
}
