/*
 * Exposes the repository's flow of selected filter keys without transforming it.
 */
package nl.talrero.mindfulness.domain.filter

import kotlinx.coroutines.flow.Flow
import app.repository.ExploreRepository

class ObserveFilterKeys(
    private val filterRepository: ExploreRepository,
) {
    fun observe(): Flow<List<String>> = filterRepository.observeFilters()
}
