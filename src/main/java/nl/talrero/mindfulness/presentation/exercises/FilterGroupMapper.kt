/*
 * Builds the filter panel's UI groups from the available filter groups and the current selection.
 * A regular group becomes selectable options, each marked by matching its key against the active
 * filter keys. A duration group gets an active flag from comparing the chosen range with the
 * allowed bounds.
 */
package nl.talrero.mindfulness.presentation.exercises

import app.filter.FilterGroup
import app.filter.FilterType
import nl.talrero.mindfulness.presentation.exercises.model.FilterItem
import nl.talrero.mindfulness.presentation.filters.model.FilterGroupUIModel as FilterGroupUiModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import texts.ExerciseTextProvider

class FilterGroupMapper(private val textProvider: ExerciseTextProvider) {

    private fun mapDurationGroup(
        durationRange: Pair<Float, Float>?,
        minDuration: Float,
        maxDuration: Float
    ): FilterGroupUiModel {
        val title = textProvider.getDurationTitle()
        // A null range is inactive. Otherwise the group is active only when the range is narrower
        // than the bounds on at least one side. With bounds 0 to 60, a range of 0 to 60 is
        // inactive, while 10 to 60 or 0 to 45 is active.
        val active = durationRange != null &&
                (durationRange.first > minDuration || durationRange.second < maxDuration)
        return FilterGroupUiModel.Duration(title, active)
    }

    private fun mapFilterOptions(
        activeFilters: List<String>,
        regularFilter: FilterGroup,
    ): ImmutableList<FilterItem> {
        // Keys in activeFilters that match no option are ignored.
        return regularFilter.options.map {
            FilterItem(
                key = it.key,
                label = it.title,
                isSelected = it.key in activeFilters
            )
        }.toImmutableList()
    }

    private fun mapFilterGroup(
        activeFilters: List<String>,
        regularFilter: FilterGroup,
    ): FilterGroupUiModel {
        val options = mapFilterOptions(activeFilters, regularFilter)
        return FilterGroupUiModel.Regular(
            name = regularFilter.title,
            options = options.toImmutableList(),
            selectedCount = options.count { it.isSelected },
        )
    }

    fun map(
        activeFilters: List<String>,
        filterGroups: List<FilterGroup>,
        range: Pair<Float, Float>?,
        durationMinimum: Float,
        durationMaximum: Float,
    ): ImmutableList<FilterGroupUiModel> {
        // The output keeps the order of filterGroups, and every duration group receives the same
        // range and bounds.
        return filterGroups.map {
            when (it.type) {
                FilterType.Regular -> mapFilterGroup(activeFilters, regularFilter = it)
                FilterType.Duration -> mapDurationGroup(range, durationMinimum, durationMaximum)
            }
        }.toImmutableList()
    }
}
