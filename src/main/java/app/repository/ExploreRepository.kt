/*
 * Holds explore search and filter state: query, filters and duration setters suspend, while
 * observers stream the query summary, filter groups and selected filter strings. The duration
 * range takes a nullable pair of floats.
 */
package app.repository

import app.exercise2.ExerciseFilter
import kotlinx.coroutines.flow.Flow
import app.filter.FilterGroup

interface ExploreRepository {
    suspend fun setSearchQuery(query: String)
    fun observeSearchSummary(): Flow<ExerciseFilter?>
    fun observeFilterGroups(): Flow<List<FilterGroup>>
    suspend fun setFilters(filters: List<String>)
    suspend fun removeFilters(filters: List<String>)
    fun observeFilters(): Flow<List<String>>
    suspend fun setDurationRange(duration: Pair<Float, Float>?)
    suspend fun clearFilters()
}
