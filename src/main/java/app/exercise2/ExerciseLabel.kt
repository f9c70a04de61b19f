package app.exercise2

import java.io.Serializable

/**
 * The coloured label shown on an exercise; hexColorCode as written in the content ("#RRGGBB").
 */
data class ExerciseLabel(
    val text: String,
    val hexColorCode: String,
) : Serializable
