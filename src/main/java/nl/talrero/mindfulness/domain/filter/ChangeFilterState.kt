/*
 * Applies a batch of key toggles: selected keys go to setFilters and the rest go to removeFilters,
 * in that order.
 */
package nl.talrero.mindfulness.domain.filter

import app.repository.ExploreRepository

class ChangeFilterState(
    private val filterRepository: ExploreRepository,
) {
    suspend operator fun invoke(filters: List<Pair<String, Boolean>>) {
        // Example: [(a,true),(b,false)] yields selected [a] and unselected [b].
        val selected = filters.filter { (_, isSelected) -> isSelected }.map { (key, _) -> key }
        val unselected = filters.filterNot { (_, isSelected) -> isSelected }.map { (key, _) -> key }
        filterRepository.setFilters(selected)
        filterRepository.removeFilters(unselected)
    }
}
