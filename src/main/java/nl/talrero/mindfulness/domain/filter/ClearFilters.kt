/*
 * Hands the clearing of filter state to the explore repository in a single suspend call.
 */
package nl.talrero.mindfulness.domain.filter

import app.repository.ExploreRepository

class ClearFilters(
    private val filterRepository: ExploreRepository,
) {
    suspend operator fun invoke() {
        filterRepository.clearFilters()
    }
}
