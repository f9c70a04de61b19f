package nl.talrero.mindfulness.domain.collections

import collection.CollectionWithExercises
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import app.exercise2.CompletedExercise
import app.repository.ExerciseSelector
import app.repository.CollectionRepository
import app.repository.ExerciseReader

class ObserveExercisesForCollection(
    private val collectionsRepository: CollectionRepository,
    private val exercisesRepository: ExerciseReader,
    private val progressRepository: ExerciseSelector
) {

    fun observe(collectionId: Long): Flow<CollectionWithExercises> {
        // A deleted collection emits nothing. Emits only after all flows have emitted once, then
        // again whenever one changes, using the latest value of each. An exercise is marked
        // completed only when it was played to the end (same ids, program included).
        return combine(
            collectionsRepository.observeCollection(collectionId).filterNotNull(),
            exercisesRepository.observeExercises(),
            progressRepository.observeCompletedExercises()
        ) { summary, exercises, completed ->
            val exercisesById = exercises.associateBy { it.id }
            // Keeps the collection's exercise order and skips ids without a known exercise
            CollectionWithExercises(
                collection = summary.collection,
                exercises = summary.exerciseIds
                    .mapNotNull(exercisesById::get)
                    .map { it.copy(isCompleted = CompletedExercise(it.id, it.programId, it.programExerciseId) in completed) }
            )
        }
    }
}
