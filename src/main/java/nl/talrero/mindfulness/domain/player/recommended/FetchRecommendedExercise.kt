/*
 * Picks one recommended exercise to follow the current one. It takes a single snapshot of the
 * exercise list and the user's groups, and returns null when no exercise qualifies.
 */
package nl.talrero.mindfulness.domain.player.recommended

import app.exercise2.Exercise
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import app.repository.ExerciseReader
import user.UserRepository

class FetchRecommendedExercise(
    private val exerciseRepository: ExerciseReader,
    private val userRepository: UserRepository,
) {

    /**
     * first() suspends until both flows have emitted, then stops collecting. A candidate must
     * share a user group, differ from the current exercise and not belong to the same program.
     * Exercises with no program always pass that last check.
     */
    suspend operator fun invoke(currentExercise: Exercise) =
        combine(
            exerciseRepository.observeExercises(),
            userRepository.observeUserGroups()
        ) { exercises, userGroups ->
            exercises.filter { it.userGroups.any(userGroups::contains) }
                .filter { it.id != currentExercise.id }
                .filter { it.programId == null || it.programId != currentExercise.programId }
                // Random pick among the five exercises sharing the most tags
                .sortedWith(TagSimilarityComparator(currentExercise)).take(5).shuffled().firstOrNull()

        }.first()
}
