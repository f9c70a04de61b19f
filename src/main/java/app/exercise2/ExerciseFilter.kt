/*
 * Exercise search criteria: an optional query and duration range, plus voice, goal and position
 * lists that are empty by default.
 */
package app.exercise2

data class ExerciseFilter(
    val searchQuery: String?,
    val durationRange: Pair<Float, Float>?,
    val voice: List<Exercise.Voice> = emptyList(),
    val goal: List<Exercise.Goal> = emptyList(),
    val position: List<Exercise.Position> = emptyList(),
)
