/*
 * Pairs a week's title with its ordered exercises for ExerciseProgram.
 */
package app.exercise

import app.exercise2.Exercise

data class ExerciseProgramWeek(
    val title: String,
    val exercises: List<Exercise>,
)
