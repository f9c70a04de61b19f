/*
 * Reads the current exercise list once and reduces it to a minimum and maximum duration in
 * minutes.
 */
package nl.talrero.mindfulness.domain.exercises

import kotlinx.coroutines.flow.first
import app.exercise2.Exercise
import app.exercise2.ExerciseDuration
import app.repository.ExerciseReader

class FetchExercisesDurationRange(
    private val exercisesRepository: ExerciseReader
) {
    suspend operator fun invoke(): ExerciseDuration {
        // first takes one snapshot of the list, not a live stream.
        val exercises = exercisesRepository.observeExercises().first()
        return exercises.computeDurationRange()
    }

    /**
     * minOf and maxOf throw NoSuchElementException on an empty list, so at least one exercise is
     * required.
     */
    private fun List<Exercise>.computeDurationRange(): ExerciseDuration {
        // Integer division rounds the minimum down: 150 s gives 2 minutes.
        val minimumMinutes = (minOf { it.durationInSeconds } / 60).toFloat()
        // The longest duration is rounded up to whole minutes
        val maximumMinutes = maxOf { it.durationInSeconds }.let { maximumSeconds ->
            val minutes = maximumSeconds / 60
            // A whole number of minutes is kept as is, and any remainder adds one: 180 s gives 3
            // and 150 s also gives 3.
            maximumSeconds
                .takeIf { rest -> rest % 60 == 0 }
                ?.let { minutes }
                ?: (minutes + 1)
        }

        return ExerciseDuration(minimumMinutes, maximumMinutes.toFloat())
    }

    companion object
}
