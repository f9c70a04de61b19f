/*
 * Keeps the selected filter tags and the search settings in memory as two state flows, and reads
 * filter groups from the vault. Every setter rewrites its flow with update, so collectors of
 * observeFilters and observeSearchSummary receive each new value. clearFilters resets both flows
 * together.
 */
package app.filter.data

import app.contentful.mapper.ContentfulMapper
import app.exercise2.ExerciseFilter
import app.filter.FilterGroup
import app.repository.ExploreRepository
import app.vault.VaultQueries
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import nl.talrero.mindfulness.contentful.model.ContentfulFilterPage

class ContentfulFilterRepository(
    private val vault: VaultQueries,
    private val mapper: ContentfulMapper
) : ExploreRepository {

    private val selectedFilters = MutableStateFlow<List<String>>(emptyList())
    private val searchState = MutableStateFlow<ExerciseFilter?>(ExerciseFilter(searchQuery = null, durationRange = null))

    private val searchStateFlow: StateFlow<ExerciseFilter?> = searchState.asStateFlow()

    // Appends the given filters to the current selection
    override suspend fun setFilters(filters: List<String>) {
        // List plus keeps any tag that is already selected, so selecting it again adds a
        // duplicate. update retries its lambda if another caller changes the value in the
        // meantime.
        selectedFilters.update { current -> current + filters }
    }

    override suspend fun removeFilters(filters: List<String>) {
        // List minus drops every occurrence of each given tag, so duplicates left by setFilters go
        // in one call. Tags that are not selected are ignored.
        selectedFilters.update { current -> current - filters }
    }

    override suspend fun clearFilters() {
        selectedFilters.value = emptyList()
        searchState.value = ExerciseFilter(searchQuery = null, durationRange = null)
    }

    override suspend fun setSearchQuery(query: String) {
        // The ?. call leaves a null state null. Both the initial value and clearFilters set a
        // non-null filter, so here only the query is replaced.
        searchState.update { it?.copy(searchQuery = query) }
    }

    override suspend fun setDurationRange(duration: Pair<Float, Float>?) {
        searchState.update { it?.copy(durationRange = duration) }
    }

    override fun observeSearchSummary(): StateFlow<ExerciseFilter?> = searchStateFlow

    override fun observeFilters(): Flow<List<String>> = selectedFilters.asStateFlow()

    // Emits the filter groups of the filter page once
    override fun observeFilterGroups(): Flow<List<FilterGroup>> {
        // The vault is queried when this method is called, not when the flow is collected. The
        // flow emits that one result and does not follow later changes.
        val resource = vault.query(ContentfulFilterPage::class).requireFirst()
        return flowOf(mapper.toTagGroups(resource))
    }
}
