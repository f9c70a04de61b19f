/*
 * The UI model for the player comes in two shapes that share the same exercise fields. One is a
 * standalone exercise. The other is played within a program and also carries the program's id,
 * title and progress text.
 */
package player.exercise

import ui.text.UiText

/**
 * UI model for exercise progress.
 *
 * A [ProgramExercise] is an exercise that is part of a training program.
 */
sealed interface ExerciseItem {
    val exerciseId: String
    val exerciseTitle: String
    /**
     * The remaining time as display text, not a number of milliseconds.
     */
    val exerciseDuration: String
    /**
     * The share of playback done; the mapper keeps it between 0 and 1.
     */
    val exerciseDurationProgress: Float
    val isPlaying: Boolean
    val isFinished: Boolean

    data class Exercise(
        override val exerciseId: String,
        override val exerciseTitle: String,
        override val exerciseDuration: String,
        override val exerciseDurationProgress: Float,
        override val isPlaying: Boolean,
        override val isFinished: Boolean,
    ) : ExerciseItem

    /**
     * The programProgress field tells which exercise of which week this is.
     */
    data class ProgramExercise(
        override val exerciseId: String,
        override val exerciseTitle: String,
        override val exerciseDuration: String,
        override val exerciseDurationProgress: Float,
        override val isPlaying: Boolean,
        override val isFinished: Boolean,
        val programId: String,
        val programTitle: String,
        val programProgress: UiText,
    ) : ExerciseItem
}
