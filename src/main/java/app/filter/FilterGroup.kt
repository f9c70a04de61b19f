package app.filter

/**
 * One group of the filter page; a Duration group has no options (the slider stands in for them).
 */
data class FilterGroup(
    val title: String,
    val options: List<FilterOption>,
    val type: FilterType,
)
