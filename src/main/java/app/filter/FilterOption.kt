package app.filter

import java.io.Serializable

/**
 * A tag that can be filtered on: key matches the exercises' tag keys, title is shown.
 */
data class FilterOption(
    val key: String,
    val title: String,
) : Serializable
