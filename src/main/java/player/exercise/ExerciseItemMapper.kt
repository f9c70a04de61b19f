/*
 * Turns the player state into the exercise UI model. A state without an exercise gives null. An
 * active program gives the program variant with a week and exercise progress text; otherwise the
 * plain variant is used. Both variants share one remaining-time text and one progress fraction,
 * both derived from the state's duration and progress in milliseconds.
 */
package player.exercise

import app.exercise.ExerciseProgram
import app.exercise.ExerciseProgramWeek
import app.exercise2.Exercise
import playerstate.PlayerState
import nl.talrero.mindfulness.domain.generic.TimeFormatter
import nl.talrero.mindfulness.presentation.player.floating.ProgressTextFormatter
import ui.text.UiText

/**
 * Mapper for [ExerciseItem]s.
 *
 * @param textProvider formatter for [UiText]s.
 */
class ExerciseItemMapper(private val textProvider: ProgressTextFormatter) {

    /**
     * Map a [PlayerState] to an [ExerciseItem], or null when no exercise is loaded.
     */
    fun toItem(playerState: PlayerState): ExerciseItem? {
        // With no exercise there is nothing to show, even when a program is active.
        val exercise = playerState.exercise ?: return null
        return playerState.activeProgram?.let { program ->
            ExerciseItem.ProgramExercise(
                exerciseId = exercise.id,
                exerciseTitle = exercise.title,
                exerciseDuration = playerState.toRemainingTimeText(),
                exerciseDurationProgress = playerState.toProgressFraction(),
                isPlaying = playerState.isPlaying,
                isFinished = playerState.isFinished,
                programId = program.id,
                programTitle = program.title,
                programProgress = textProvider.formatProgress(
                    program.weekNumberOf(exercise),
                    program.exerciseNumberOf(exercise),
                    program.exerciseCountOf(exercise),
                ),
            )
        } ?: ExerciseItem.Exercise(
            exerciseId = exercise.id,
            exerciseTitle = exercise.title,
            exerciseDuration = playerState.toRemainingTimeText(),
            exerciseDurationProgress = playerState.toProgressFraction(),
            isPlaying = playerState.isPlaying,
            isFinished = playerState.isFinished,
        )
    }

    private fun PlayerState.toRemainingTimeText(): String {
        val createdExercise = this.exercise
        // The exercise length in seconds becomes milliseconds, e.g. 300 gives 300000.
        val backupDuration = createdExercise?.let { it.durationInSeconds * 1_000L }
        // A negative player duration is unknown; fall back to the exercise's own length.
        val duration = if (this.duration < 0 && backupDuration != null) backupDuration else this.duration

        // Remaining milliseconds are cut to whole seconds: a duration of 300000 with progress
        // 125500 gives 174.
        return TimeFormatter.formatProgress((duration - progress) / 1_000)
    }

    private fun PlayerState.toProgressFraction(): Float {
        val durationMs = this.duration
        // Guards against dividing by a zero duration.
        if (durationMs == 0L) return 0f

        // A negative duration gives a negative ratio, which becomes 0, and progress past the end
        // becomes 1. For example, 125500 of 300000 gives about 0.42.
        return progress
            .toFloat()
            .div(durationMs)
            .coerceIn(0f, 1f)
    }

    /**
     * The week that contains [exercise], or the first week when no week contains it.
     */
    private fun ExerciseProgram.weekOf(exercise: Exercise): ExerciseProgramWeek =
        weeks.firstOrNull { week -> week.exercises.any { it.id == exercise.id } } ?: weeks.first()

    /**
     * Counts from 1, e.g. 2 for the second week; the fallback to the first week gives 1.
     */
    private fun ExerciseProgram.weekNumberOf(exercise: Exercise): Int =
        weeks.indexOf(weekOf(exercise)) + 1

    /**
     * indexOfFirst returns -1 when the week lacks the exercise, so the number becomes 0.
     */
    private fun ExerciseProgram.exerciseNumberOf(exercise: Exercise): Int =
        weekOf(exercise).exercises.indexOfFirst { it.id == exercise.id } + 1

    /**
     * Counts the exercises in the same week that weekOf picks, so the progress reads as an
     * exercise number out of that week's total.
     */
    private fun ExerciseProgram.exerciseCountOf(exercise: Exercise): Int =
        weekOf(exercise).exercises.size

    companion object
}
