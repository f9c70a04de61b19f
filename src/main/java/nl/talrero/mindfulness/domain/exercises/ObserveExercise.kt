/*
 * Streams one exercise, but only to a user who shares at least one group with it; otherwise the
 * flow fails with NotInUserGroupException.
 */
package nl.talrero.mindfulness.domain.exercises

import exception.NotInUserGroupException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import app.exercise2.Exercise
import app.repository.ExerciseReader
import user.UserRepository

class ObserveExercise(
    private val exerciseRepository: ExerciseReader,
    private val userRepository: UserRepository
) {

    operator fun invoke(id: String): Flow<Exercise> {
        // filterNotNull means nothing is emitted while the exercise is missing. The transform runs
        // again on each change to the exercise or to the user's groups.
        return combine(
            flow = exerciseRepository.observeExercise(id).filterNotNull(),
            flow2 = userRepository.observeUserGroups(),
            transform = { exercise, userGroups ->
                for (userGroup in userGroups) {
                    // One shared group is enough. An exercise with no groups never matches, so it
                    // always throws, and the throw ends the flow for the collector.
                    if (userGroup in exercise.userGroups) return@combine exercise
                }

                throw NotInUserGroupException()
            }
        )
    }
}
