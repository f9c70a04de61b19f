package nl.talrero.mindfulness.exercises.composable

import androidx.compose.ui.unit.dp

/**
 * Internal to this package's composables (the range slider dialog reads them).
 */
internal object ExerciseDimens {
    val thumbOuterRadius = 7.dp
    val mediumPadding = 10.dp
    val thumbInnerRadius = 3.dp
}
