/*
 * Reports whether any filtering is in effect and re-evaluates whenever the filter keys or the
 * search summary change.
 */
package nl.talrero.mindfulness.domain.filter

import app.exercise2.ExerciseFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import app.repository.ExploreRepository

class AreFiltersActive(private val filterRepository: ExploreRepository) {
    /**
     * A null summary adds nothing, and selected keys alone are enough to make this true.
     */
    operator fun invoke(): Flow<Boolean> =
        combine(
            filterRepository.observeFilters(),
            filterRepository.observeSearchSummary(),
        ) { filters, summary: ExerciseFilter? ->
            filters.isNotEmpty() || summary?.durationRange != null || !summary?.searchQuery.isNullOrEmpty()
        }
}
