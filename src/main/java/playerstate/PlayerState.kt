package playerstate

import app.exercise.ExerciseProgram
import app.exercise2.Exercise

/**
 * What the player service plays, with its position; times in milliseconds, duration -1 while unknown.
 */
data class PlayerState(
    val exercise: Exercise? = null,
    val duration: Long = -1L,
    val progress: Long = 0L,
    val isPlaying: Boolean = false,
    val isFinished: Boolean = false,
    val activeProgram: ExerciseProgram? = null,
)

/**
 * The loaded exercise and whether it plays or finished, without the position.
 */
data class PlayerState2(
    val exercise: Exercise? = null,
    val isPlaying: Boolean = false,
    val isFinished: Boolean = false,
    val activeProgram: ExerciseProgram? = null,
)
