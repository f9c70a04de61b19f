/*
 * Reports list analytics events through the tracker. Adding and removing an exercise send the same
 * payload, built by create from the exercise title and id plus its label text, and differ only in
 * event name; creating a list sends a bare CREATE_LIST event.
 */
package nl.talrero.mindfulness.presentation.collections

import analytics.AnalyticsTracker
import analytics.create
import app.exercise2.Exercise

class CollectionsHelper(private val tracker: AnalyticsTracker) {

    fun trackAddExercise(exercise: Exercise) {
        // The label text is null for an exercise without a label and is passed on as null.
        tracker.trackEvent(
            "ADD_TO_LIST",
            create(
                mapOf(
                    "EXERCISE_TITLE" to exercise.title,
                    "EXERCISE_ID" to exercise.id
                ),
                "EXERCISE_LABEL",
                exercise.label?.text
            )
        )
    }

    fun trackRemoveExercise(exercise: Exercise) {
        tracker.trackEvent(
            "REMOVE_FROM_LIST",
            create(
                mapOf(
                    "EXERCISE_TITLE" to exercise.title,
                    "EXERCISE_ID" to exercise.id
                ),
                "EXERCISE_LABEL",
                exercise.label?.text
            )
        )
    }

    fun trackCreateList() {
        tracker.track("CREATE_LIST")
    }

    companion object
}
