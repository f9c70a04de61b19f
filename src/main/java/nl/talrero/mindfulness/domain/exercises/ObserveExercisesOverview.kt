/*
 * Produces the exercises overview by combining the filtered exercises, the user's groups and the
 * current search summary. Each time any of the three emits, the exercises are narrowed by duration
 * and search text, sorted by title, and split into guest, member and collectivity lists. The
 * member and collectivity lists also carry flags that say whether the current user holds that
 * group.
 */
package nl.talrero.mindfulness.domain.exercises

import app.user.UserGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import app.exercise2.Exercise
import app.exercise2.ExerciseFilter
import app.exercise2.ExercisesOverview
import app.repository.ExploreRepository
import user.UserRepository
import java.util.Objects

class ObserveExercisesOverview(
    private val observeFilteredExercises: ObserveFilteredExercises,
    private val userRepository: UserRepository,
    private val filterRepository: ExploreRepository
) {
    operator fun invoke(): Flow<ExercisesOverview> {
        return combine(
            observeFilteredExercises(),
            userRepository.observeUserGroups(),
            filterRepository.observeSearchSummary(),
            { exercises, userGroups, filter ->
                val filteredExercises = applyFilter(exercises, filter)

                // compareValues on titles uses natural String order, which is case-sensitive, so
                // all uppercase letters sort before lowercase ones.
                buildUserGroupOverview(
                    exercises = filteredExercises
                        .sortedWith { exercise1, exercise2 ->
                            compareValues(
                                exercise1.title,
                                exercise2.title
                            )
                        },
                    currentUserGroups = userGroups
                )
            }
        )
    }

    private fun applyFilter(exercises: List<Exercise>, filter: ExerciseFilter?): List<Exercise> {
        // With no filter, every exercise is kept.
        return if (filter == null) {
            exercises
        } else {
            // An exercise is kept only if it passes both the duration check and the search check.
            exercises
                .filter { exercise ->
                    isWithinDurationRange(filter.durationRange, exercise.durationInSeconds) &&
                        matchesSearchQuery(
                            filter.searchQuery,
                            exercise.title,
                            exercise.searchTags
                        )
                }
        }
    }

    private fun isWithinDurationRange(
        durationRange: Pair<Float, Float>?,
        durationInSeconds: Int
    ): Boolean {
        // Float division keeps fractions: 90 s becomes 1.5 minutes.
        val durationInMinutes = durationInSeconds / 60f

        return if (durationRange != null) {
            // Both bounds are inclusive, so the range (1.0, 2.0) accepts 1.5 and also exactly 2.0.
            // A null range accepts every exercise.
            durationInMinutes <= durationRange.second && durationRange.first <= durationInMinutes
        } else {
            true
        }
    }

    private fun matchesSearchQuery(
        searchQuery: String?,
        title: String,
        searchTags: List<String>
    ): Boolean {
        // Matching ignores case. A null query matches everything, and a title match is enough
        // without looking at the tags.
        return if (searchQuery == null || title.contains(searchQuery, true)) {
            true
        } else {
            if (Objects.nonNull(searchTags) && searchTags.isNotEmpty()) {
                // When the title does not match, any tag that contains the query also counts as a
                // match, ignoring case.
                return searchTags.any { searchTag -> searchTag.contains(searchQuery, true) }
            }

            false
        }
    }

    private fun buildUserGroupOverview(
        exercises: List<Exercise>,
        currentUserGroups: Set<UserGroup>
    ): ExercisesOverview {
        // Exercises with no groups at all are treated as guest exercises.
        val guestExercises = exercises
            .filter { exercise ->
                exercise.userGroups.contains(UserGroup.GUEST) || exercise.userGroups.isEmpty()
            }
        // The access flags do not filter the lists: the member and collectivity lists are filled
        // even when the user lacks that group.
        val memberAccessible = UserGroup.MEMBER in currentUserGroups
        val memberExercises = exercises
            .filter { exercise -> UserGroup.isMemberOnly(exercise.userGroups) }
        val collectivityAccessible = UserGroup.COLLECTIVITY in currentUserGroups
        val collectivityExercises = exercises
            .filter { exercise -> UserGroup.isCollectivityOnly(exercise.userGroups) }

        return ExercisesOverview(
            memberExercises = memberExercises,
            memberAccessible = memberAccessible,
            collectivityExercises = collectivityExercises,
            collectivityAccessible = collectivityAccessible,
            guestExercises = guestExercises
        )
    }

    companion object
}
