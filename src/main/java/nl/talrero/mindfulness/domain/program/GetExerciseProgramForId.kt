/*
 * Builds a live view of one program for the current user by combining five flows: the program,
 * player status, favorited exercise ids, completed exercises and the user's groups. combine emits
 * once every source has emitted at least once, then again on each change. Each combined value
 * passes through applyUserProgress, which checks group access and sets every exercise's favorite,
 * playing and completed state.
 */
package nl.talrero.mindfulness.domain.program

import exception.NotInUserGroupException
import app.exercise2.CompletedExercise
import app.exercise.ExerciseProgram
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import playerstate.PlayerState2
import app.repository.CollectionRepository
import app.repository.ExerciseSelector
import app.repository.PlayerRepository
import user.UserRepository
import app.user.UserGroup

class GetExerciseProgramForId(
    private val programRepository: ProgramRepository,
    private val playerStateRepository: PlayerRepository,
    private val progressRepository: ExerciseSelector,
    private val userRepository: UserRepository,
    private val collectionsRepository: CollectionRepository,
) {
    /**
     * Only the program flow depends on programId; the other four sources are the same for every
     * program.
     */
    operator fun invoke(programId: String): Flow<ExerciseProgram> {
        return combine(
            programRepository.observeProgram(programId),
            playerStateRepository.observePlayerStatus(),
            collectionsRepository.observeExerciseIdsInCollections(),
            progressRepository.observeCompletedExercises(),
            userRepository.observeUserGroups(),
        ) { program, playerState, favorites, completed, currentUserGroups ->
            program.applyUserProgress(
                playerState = playerState,
                favorites = favorites,
                completed = completed,
                currentUserGroups = currentUserGroups,
            )
        }
    }

    private fun ExerciseProgram.applyUserProgress(
        playerState: PlayerState2,
        favorites: Set<String>,
        completed: List<CompletedExercise>,
        currentUserGroups: Set<UserGroup>,
    ): ExerciseProgram {
        // Access holds when any of the user's groups appears in the program's groups, and the
        // matched value itself is unused. For example, user {MEMBER} against program {MEMBER,
        // COLLECTIVITY} passes. User {GUEST} against that program, or any program with empty
        // groups, reaches the throw, which ends the combined flow with that exception.
        return currentUserGroups.firstNotNullOfOrNull { userGroup ->
            userGroups.takeIf { userGroup in userGroups }
        }?.let {
            // isPlaying needs both a playing player and a matching id, so a paused exercise is
            // never marked playing. Completion counts only when played inside this program.
            copy(
                weeks = weeks.map { week ->
                    val exercises = week.exercises.map { exercise ->
                        exercise.copy(
                            isFavorite = exercise.id in favorites,
                            isPlaying = playerState.isPlaying && exercise.id == playerState.exercise?.id,
                            isCompleted = completed.contains(CompletedExercise(exercise.id, id, exercise.programExerciseId)),
                        )
                    }
                    // Only the exercise list is replaced; week order and other week fields are
                    // kept.
                    week.copy(exercises = exercises)
                }
            )
        } ?: throw NotInUserGroupException()
    }
}
