package nl.talrero.mindfulness.presentation.exercises.model

/**
 * The duration filter as the range dialog edits it: the exercises' full range (initialMin..initialMax,
 * minutes) and the range being edited, null while the dialog is closed.
 */
data class DurationState(
    val initialMin: Float = 0f,
    val initialMax: Float = 60f,
    val durationRange: Pair<Float, Float>? = null,
) {
    val selectedRange: Pair<Float, Float>? get() = durationRange
    val minValue: Float get() = initialMin
    val maxValue: Float get() = initialMax

    /** A range narrower than the full one can be deleted; applying it sets the filter. */
    val isDeleteEnabled: Boolean get() = durationRange != null && durationRange != (initialMin to initialMax)
    val trackingValue: Boolean get() = isDeleteEnabled
}
