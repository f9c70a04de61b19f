/*
 * Sends an analytics event when an exercise is opened from a link, with the event name picked by
 * link kind. Both private helpers build the same parameters: the title and id go in a map, and the
 * label text, which can be null, is passed to withParameter under EXERCISE_LABEL.
 */
package nl.talrero.mindfulness.presentation.linking

import analytics.AnalyticsTracker
import analytics.withParameter
import app.exercise2.Exercise

class ExerciseLinkTracker(
    private val tracker: AnalyticsTracker,
) {
    private fun trackDeeplinkOpen(exercise: Exercise) =
        tracker.track(
            "OPEN_EXERCISE_DEEP_LINK",
            withParameter(
                mapOf(
                    "EXERCISE_TITLE" to exercise.title,
                    "EXERCISE_ID" to exercise.id,
                ),
                "EXERCISE_LABEL",
                exercise.label?.text,
            ),
        )

    private fun trackUniversalLinkOpen(exercise: Exercise) =
        tracker.track(
            "OPEN_EXERCISE_UNIVERSAL_LINK",
            withParameter(
                mapOf(
                    "EXERCISE_TITLE" to exercise.title,
                    "EXERCISE_ID" to exercise.id,
                ),
                "EXERCISE_LABEL",
                exercise.label?.text,
            ),
        )

    fun trackExerciseOpen(
        exercise: Exercise,
        isDeepLink: Boolean,
    ) {
        // A true flag records OPEN_EXERCISE_DEEP_LINK. Any false flag counts as a universal link,
        // so app links, which LinkingViewModel handles with its default flag of false, end up
        // here.
        if (isDeepLink) {
            trackDeeplinkOpen(exercise)
        } else {
            trackUniversalLinkOpen(exercise)
        }
    }
}
