package nl.talrero.mindfulness.presentation.exercises.model

import kotlinx.collections.immutable.ImmutableList

/**
 * One option of a filter group: the content's tag key and its label.
 */
data class FilterItem(
    val key: String,
    val label: String,
    val isSelected: Boolean,
) {
    val isChecked: Boolean get() = isSelected
}

/**
 * The filter group open in the filter dialog, with its options as the user is changing them.
 */
data class FilterGroupState(
    val filters: ImmutableList<FilterItem>,
    val title: String,
) {
    val options: ImmutableList<FilterItem> get() = filters

    /** Delete is offered while an option is selected. */
    val isSelected: Boolean get() = filters.any { it.isSelected }
}
