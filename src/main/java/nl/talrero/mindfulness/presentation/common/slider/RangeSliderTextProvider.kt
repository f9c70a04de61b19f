package nl.talrero.mindfulness.presentation.common.slider

/**
 * Texts of the two labels of an AnnotatedRangeSlider for the current lower and upper values.
 */
interface RangeSliderTextProvider {
    fun minLabel(value: Float): String

    fun maxLabel(value: Float): String
}
