/*
 * Forwards the given search query string to the repository unchanged, with no trimming.
 */
package nl.talrero.mindfulness.domain.filter

import app.repository.ExploreRepository

class SetFilterQuery(
    private val filterRepository: ExploreRepository,
) {
    suspend operator fun invoke(query: String) {
        filterRepository.setSearchQuery(query)
    }
}
