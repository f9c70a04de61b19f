/*
 * Maps the repository's filter groups into the list a filter page shows, placing a duration group
 * as the second entry.
 */
package nl.talrero.mindfulness.domain.filter

import app.filter.FilterGroup
import app.filter.FilterType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.repository.ExploreRepository

class GetFilterPage(
    private val vaultFilterRepository: ExploreRepository,
) {
    operator fun invoke(): Flow<List<FilterGroup>> =
        vaultFilterRepository.observeFilterGroups()
            .map { filterGroups ->
                val result = filterGroups.toMutableList()
                // Inserts the duration group as second entry
                if (result.isNotEmpty()) {
                    // Example: groups [A, B] become [A, Duration, B], and a single group [A]
                    // becomes [A, Duration].
                    result.add(
                        1,
                        FilterGroup(
                            title = "",
                            options = emptyList(),
                            type = FilterType.Duration,
                        ),
                    )
                    result
                } else {
                    // An empty list passes through unchanged, so no duration group appears without
                    // other groups.
                    filterGroups
                }
            }

    companion object
}
