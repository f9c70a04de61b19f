package nl.talrero.mindfulness.exercises.composable

import androidx.compose.ui.unit.dp

/**
 * Private to this file, so only code in ExerciseDimens.kt can read these values.
 */
private object ExerciseDimens {
    val smallPadding = 7.dp
    val mediumPadding = 10.dp
}
