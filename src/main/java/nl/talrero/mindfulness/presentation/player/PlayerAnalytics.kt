/*
 * Turns player actions on an exercise into analytics events. Each exercise method builds a map of
 * title and id, adds the label text through withParameter, and passes the map with its own event
 * name to AnalyticsTracker.track. When the exercise is null, these methods send nothing.
 * trackExerciseDetail instead reports a screen view built from a plain title and label text, with
 * no id. The event names and parameter keys are private constants, so every exercise event shares
 * the same three parameter names.
 */
package nl.talrero.mindfulness.presentation.player

import analytics.AnalyticsScreen
import analytics.AnalyticsTracker
import analytics.withParameter
import app.exercise2.Exercise

/**
 * Holds no state of its own beyond the injected tracker, so calls can come in any order.
 */
internal class PlayerAnalytics(private val analyticsTracker: AnalyticsTracker) {

    fun trackDownloadExercise(exercise: Exercise?) {
        // The let block runs only for a non-null exercise, so a call made while no exercise is
        // known records nothing.
        exercise?.let {
            analyticsTracker.track(
                event = DOWNLOAD_EXERCISE,
                parameters = mapOf(
                    EXERCISE_TITLE to it.title,
                    EXERCISE_ID to it.id
                ).withParameter(EXERCISE_LABEL, it.label?.text)
            )
        }
    }

    /**
     * The event carries the same title, id and label parameters as the other exercise events.
     */
    fun trackCompleteExercise(exercise: Exercise?, timePlayed: Long) {
        exercise?.let {
            analyticsTracker.track(
                event = COMPLETE_EXERCISE,
                parameters = mapOf(
                    EXERCISE_TITLE to it.title,
                    EXERCISE_ID to it.id
                ).withParameter(EXERCISE_LABEL, it.label?.text)
            )
        }
    }

    fun trackInitiateExercise(exercise: Exercise?) {
        exercise?.let {
            analyticsTracker.track(
                event = INITIATE_EXERCISE,
                parameters = mapOf(
                    EXERCISE_TITLE to it.title,
                    EXERCISE_ID to it.id
                ).withParameter(EXERCISE_LABEL, it.label?.text)
            )
        }
    }

    fun trackPauseExercise(exercise: Exercise?) {
        exercise?.let {
            analyticsTracker.track(
                event = PAUSE_EXERCISE,
                parameters = mapOf(
                    EXERCISE_TITLE to it.title,
                    EXERCISE_ID to it.id
                ).withParameter(EXERCISE_LABEL, it.label?.text)
            )
        }
    }

    fun trackPlayExercise(exercise: Exercise?) {
        exercise?.let {
            analyticsTracker.track(
                event = PLAY_EXERCISE,
                parameters = mapOf(
                    EXERCISE_TITLE to it.title,
                    EXERCISE_ID to it.id
                ).withParameter(EXERCISE_LABEL, it.label?.text)
            )
        }
    }

    fun trackReplayExercise(exercise: Exercise?) {
        exercise?.let {
            analyticsTracker.track(
                event = REPLAY_EXERCISE,
                parameters = mapOf(
                    EXERCISE_TITLE to it.title,
                    EXERCISE_ID to it.id
                ).withParameter(EXERCISE_LABEL, it.label?.text)
            )
        }
    }

    /**
     * Takes plain strings rather than an Exercise, so there is no null guard and trackScreen is
     * always called. The parameters hold title and label but no id.
     */
    fun trackExerciseDetail(title: String, labelText: String?) {
        analyticsTracker.trackScreen(
            screen = AnalyticsScreen.ExerciseDetail,
            parameters = mapOf(
                EXERCISE_TITLE to title
            ).withParameter(EXERCISE_LABEL, labelText)
        )
    }

    fun trackSeekExercise(exercise: Exercise?) {
        exercise?.let {
            analyticsTracker.track(
                event = SEEK_EXERCISE,
                parameters = mapOf(
                    EXERCISE_TITLE to it.title,
                    EXERCISE_ID to it.id
                ).withParameter(EXERCISE_LABEL, it.label?.text)
            )
        }
    }

    fun trackShareExercise(exercise: Exercise?) {
        exercise?.let {
            analyticsTracker.track(
                event = SHARE_EXERCISE,
                parameters = mapOf(
                    EXERCISE_TITLE to it.title,
                    EXERCISE_ID to it.id
                ).withParameter(EXERCISE_LABEL, it.label?.text)
            )
        }
    }

    /**
     * The key strings equal their constant names, so renaming a value changes the key the tracker
     * receives.
     */
    private companion object {
        const val EXERCISE_TITLE = "EXERCISE_TITLE"
        const val EXERCISE_ID = "EXERCISE_ID"
        const val EXERCISE_LABEL = "EXERCISE_LABEL"

        const val DOWNLOAD_EXERCISE = "DOWNLOAD_EXERCISE"
        const val COMPLETE_EXERCISE = "COMPLETE_EXERCISE"
        const val INITIATE_EXERCISE = "INITIATE_EXERCISE"
        const val PAUSE_EXERCISE = "PAUSE_EXERCISE"
        const val PLAY_EXERCISE = "PLAY_EXERCISE"
        const val REPLAY_EXERCISE = "REPLAY_EXERCISE"
        const val SEEK_EXERCISE = "SEEK_EXERCISE"
        const val SHARE_EXERCISE = "SHARE_EXERCISE"
    }
}
