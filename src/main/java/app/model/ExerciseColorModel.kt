package app.model

/**
 * An exercise's label as the screens show it: its text on a background of the label's colour
 * (a hex string such as "#FF8800").
 */
data class ExerciseColorModel(
    val label: String,
    val hexColor: String,
)
