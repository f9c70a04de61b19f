/*
 * Builds a live exercise list from three repository flows: all exercises, the selected filter
 * keys, and the ids of exercises in collections. Whenever any of these flows emits, exercises
 * missing a selected key are dropped. Each remaining exercise is then copied with isFavorite set
 * by its collection membership.
 */
package nl.talrero.mindfulness.domain.exercises

import app.exercise2.Exercise
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import app.repository.CollectionRepository
import app.repository.ExerciseReader
import app.repository.ExploreRepository

class ObserveFilteredExercises(
    private val exercisesRepository: ExerciseReader,
    private val filterRepository: ExploreRepository,
    private val collectionsRepository: CollectionRepository,
) {
    /**
     * combine emits nothing until each of the three flows has emitted at least once.
     */
    operator fun invoke(): Flow<List<Exercise>> =
        combine(
            exercisesRepository.observeExercises(),
            filterRepository.observeFilters(),
            collectionsRepository.observeExerciseIdsInCollections(),
        ) { exercises, filters, favorites ->
            exercises.filterByKeys(filters).markFavorites(favorites.toSet())
        }

    private fun List<Exercise>.markFavorites(favorites: Set<String>): List<Exercise> =
        map { exercise -> exercise.copy(isFavorite = exercise.id in favorites) }

    // Keeps only exercises that carry every selected filter key
    private fun List<Exercise>.filterByKeys(filters: List<String>): List<Exercise> =
        if (filters.isEmpty()) {
            // With no selected keys, no filtering happens.
            this
        } else {
            filter { exercise ->
                val exerciseKeys = exercise.filterOptions.map { option -> option.key }
                exerciseKeys.containsAll(filters)
            }
        }
}
