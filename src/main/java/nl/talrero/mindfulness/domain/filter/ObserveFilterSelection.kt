/*
 * Passes through the repository's search summary flow, whose value may be null and holds the
 * duration range and query.
 */
package nl.talrero.mindfulness.domain.filter

import app.exercise2.ExerciseFilter
import kotlinx.coroutines.flow.Flow
import app.repository.ExploreRepository

class ObserveFilterSelection(
    private val filterRepository: ExploreRepository,
) {
    fun observe(): Flow<ExerciseFilter?> = filterRepository.observeSearchSummary()
}
