/*
 * Holds float minimum and maximum duration bounds; their order is not checked.
 */
package app.exercise2

data class ExerciseDuration(
    val minimum: Float,
    val maximum: Float
)
