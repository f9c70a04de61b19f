package nl.talrero.mindfulness.presentation.filters.model

import kotlinx.collections.immutable.ImmutableList
import nl.talrero.mindfulness.presentation.exercises.model.FilterItem

/**
 * A chip of the exercises tab's filter row: the duration filter or a filter group of the filter page.
 */
sealed interface FilterGroupUIModel {
    data class Duration(val label: String, val isSelected: Boolean) : FilterGroupUIModel

    data class Regular(
        val name: String,
        val options: ImmutableList<FilterItem>,
        val selectedCount: Int,
    ) : FilterGroupUIModel
}
