/*
 * Wraps a Material RangeSlider and two text labels in a horizontal LinearLayout, labelling the
 * lowest and highest thumb values. Every slider change rewrites both labels and then reports the
 * pair to onValueChanged. Assigning a new rangeSliderTextProvider redraws the labels from the
 * current values at once. Without a provider both labels are blank.
 */
package nl.talrero.mindfulness.generic.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.slider.RangeSlider
import nl.talrero.mindfulness.R
import app.res.ViewIds
import nl.talrero.mindfulness.presentation.common.slider.RangeSliderTextProvider

class AnnotatedRangeSlider
    @JvmOverloads
    constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : LinearLayout(context, attributeSet, defStyleAttr) {
        // Setting a provider re-renders the labels straight away, so they match it even before the
        // user moves a thumb.
        var rangeSliderTextProvider: RangeSliderTextProvider? = null
            set(value) {
                field = value
                refreshLabels()
            }

        var onValueChanged: ((min: Float, max: Float) -> Unit)? = null

        init {
            // attachToRoot is true, so the inflated views become children of this layout and the
            // findViewById calls on this view can reach them.
            LayoutInflater.from(context).inflate(R.layout.view_annotated_range_slider, this, true)

            orientation = HORIZONTAL

            val slider = findViewById<RangeSlider>(ViewIds.rangeSlider)
            slider.addOnChangeListener { s, _, _ ->
                val values = s.values
                // The first and last entries of values serve as min and max. With a single thumb,
                // both are the same value.
                updateLabels(values.first(), values.last())
                onValueChanged?.invoke(values.first(), values.last())
            }
        }

        private fun refreshLabels() {
            val slider = findViewById<RangeSlider>(ViewIds.rangeSlider)
            val values = slider.values
            updateLabels(values.first(), values.last())
        }

        private fun updateLabels(
            min: Float,
            max: Float,
        ) {
            findViewById<TextView>(ViewIds.rangeSliderMinLabel).text = rangeSliderTextProvider?.minLabel(min) ?: ""
            findViewById<TextView>(ViewIds.rangeSliderMaxLabel).text = rangeSliderTextProvider?.maxLabel(max) ?: ""
        }

        fun resetToInitialValues() {
            // The resource integers are turned into floats because RangeSlider works with Float
            // values. The size of the array sets how many thumbs the slider has.
            val initialValues = context.resources.getIntArray(R.array.initial_slider_values).map { it.toFloat() }
            val slider = findViewById<RangeSlider>(ViewIds.rangeSlider)
            slider.setValues(initialValues)
        }
    }
