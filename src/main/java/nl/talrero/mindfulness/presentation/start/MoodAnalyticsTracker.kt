/*
 * Reports start-screen analytics to AnalyticsTracker: a screen view, the chosen mood rating,
 * playing a recommended exercise, and questionnaire answers. Each report uses the fixed event and
 * parameter names held in the companion object.
 */
package nl.talrero.mindfulness.presentation.start

import analytics.AnalyticsScreen
import analytics.AnalyticsTracker
import analytics.maybeEmpty
import nl.talrero.mindfulness.presentation.exercises.model.ExerciseUiModel

class MoodAnalyticsTracker(private val analyticsTracker: AnalyticsTracker) {
    
    fun trackStartScreenViewed() {
        analyticsTracker.trackScreenViewed(AnalyticsScreen.Start)
    }
    
    fun trackMoodPollInteraction(rating: Int) {
        analyticsTracker.trackEvent(
            MOOD_POLL_INTERACTION,
            mapOf(MOOD_POLL_RESULT to rating.toString())
        )
    }
    
    fun trackRecommendedExercise(exerciseUIModel: ExerciseUiModel) {
        analyticsTracker.trackEvent(
            PLAY_MOOD_RECOMMENDED_EXERCISE,
            mapOf(
                EXERCISE_ID to exerciseUIModel.id,
                EXERCISE_TITLE to exerciseUIModel.title,
            ).maybeEmpty(EXERCISE_LABEL, exerciseUIModel.label?.label)
        )
    }
    
    fun trackQuestionnaireAnswer(questionnaire: String, answer: String) {
        // The questionnaire and the answer go to trackAnswer as separate arguments, not inside a
        // parameter map like the other events.
        analyticsTracker.trackAnswer(
            QUESTIONNAIRE_ANSWER,
            questionnaire,
            answer
        )
    }

    private companion object {
        const val MOOD_POLL_INTERACTION = "MOOD_POLL_INTERACTION"
        const val MOOD_POLL_RESULT = "MOOD_POLL_RESULT"
        const val PLAY_MOOD_RECOMMENDED_EXERCISE = "PLAY_MOOD_RECOMMENDED_EXERCISE"
        const val EXERCISE_ID = "EXERCISE_ID"
        const val EXERCISE_TITLE = "EXERCISE_TITLE"
        const val EXERCISE_LABEL = "EXERCISE_LABEL"
        const val QUESTIONNAIRE_ANSWER = "QUESTIONNAIRE_ANSWER"
    }
}
