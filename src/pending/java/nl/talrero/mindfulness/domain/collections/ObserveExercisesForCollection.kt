package nl.talrero.mindfulness.domain.collections

import collection.CollectionWithExercises
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import app.repository.CollectionRepository
import app.repository.ExerciseReader

class ObserveExercisesForCollection(
    private val collectionsRepository: CollectionRepository,
    private val exercisesRepository: ExerciseReader
) {

    fun observe(collectionId: Long): Flow<CollectionWithExercises> {
        // Emits only after both flows have emitted once, then again whenever either changes, using
        // the latest value of each.
        return combine(
            collectionsRepository.observeCollection(collectionId),
            exercisesRepository.observeExercises()
        ) { summary, exercises ->
            val exercisesById = exercises.associateBy { it.id }
            // Keeps the collection's exercise order and skips ids without a known exercise
            CollectionWithExercises(
                collection = summary.collection,
                exercises = summary.exerciseIds
                    .mapNotNull(exercisesById::get)
                    .map { it.copy(isCompleted = true) }
            )
        }
    }
}
