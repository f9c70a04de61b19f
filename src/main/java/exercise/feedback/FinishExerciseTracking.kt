package exercise.feedback

import tracking.TrackingKeyProvider

/**
 * Tracking key for finishing an exercise.
 */
class FinishExerciseTracking : TrackingKeyProvider {

    /**
     * Every instance reports the same constant key.
     */
    override val trackingKey: String
        get() = KEY
    companion object {
        private const val KEY = "FINISH_EXERCISE_KEY"
    }
}
