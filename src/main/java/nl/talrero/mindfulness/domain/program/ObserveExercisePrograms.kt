/*
 * Combines all programs with player status, favorited exercise ids, completed exercises and the
 * user's groups into one ExerciseProgramOverview. A new overview is emitted whenever any source
 * changes, once each source has emitted. Every program is first enriched through enrichWeeks and
 * enrichExercises, then sorted into public, member and collectivity lists. No program is withheld
 * or raises an error here; access is reported only through the two unlocked flags.
 */
package nl.talrero.mindfulness.domain.program

import app.exercise2.CompletedExercise
import app.exercise2.Exercise
import app.exercise.ExerciseProgram
import app.exercise.ExerciseProgramOverview
import app.exercise.ExerciseProgramWeek
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import playerstate.PlayerState2
import app.repository.CollectionRepository
import app.repository.ExerciseSelector
import app.repository.PlayerRepository
import user.UserRepository
import app.user.UserGroup

class ObserveExercisePrograms(
    private val programRepository: ProgramRepository,
    private val playerStateRepository: PlayerRepository,
    private val progressRepository: ExerciseSelector,
    private val userRepository: UserRepository,
    private val collectionsRepository: CollectionRepository,
) {
    operator fun invoke(): Flow<ExerciseProgramOverview> {
        return combine(
            programRepository.observePrograms(),
            playerStateRepository.observePlayerStatus(),
            collectionsRepository.observeExerciseIdsInCollections(),
            progressRepository.observeCompletedExercises(),
            userRepository.observeUserGroups(),
        ) { exercisePrograms, playerState, favorites, completed, currentUserGroups ->
            groupByUserGroups(exercisePrograms, playerState, favorites, completed, currentUserGroups)
        }
    }

    private fun groupByUserGroups(
        exercisePrograms: List<ExerciseProgram>,
        playerState: PlayerState2,
        favorites: Set<String>,
        completed: List<CompletedExercise>,
        currentUserGroups: Set<UserGroup>,
    ): ExerciseProgramOverview {
        // Enrichment runs on all programs before filtering, so every list holds the same enriched
        // copies whatever the user's groups are.
        val programs = exercisePrograms.map { exerciseProgram ->
            exerciseProgram.copy(
                weeks = exerciseProgram.weeks.enrichWeeks(exerciseProgram.id, playerState, favorites, completed),
            )
        }

        // Programs for guests or without any user group are public.
        val publicGroupPrograms = programs.filter { it.userGroups.contains(UserGroup.GUEST) || it.userGroups.isEmpty() }
        // The unlock flags test the user's own groups for an exact MEMBER or COLLECTIVITY entry.
        // The lists are filled even when locked, so a guest still receives memberPrograms, with
        // memberProgramsAreUnlocked false.
        val memberProgramsAreUnlocked = currentUserGroups.contains(UserGroup.MEMBER)
        // Each list is filtered independently from programs, so a program that matches several
        // filters appears in each of those lists.
        val memberPrograms = programs.filter { UserGroup.hasMemberGroup(it.userGroups) }
        val collectivityGroupPrograms = programs.filter { UserGroup.hasCollectivityGroup(it.userGroups) }
        val collectivityGroupProgramsAreUnlocked = currentUserGroups.contains(UserGroup.COLLECTIVITY)

        return ExerciseProgramOverview(
            collectivityPrograms = collectivityGroupPrograms,
            collectivityProgramsAreUnlocked = collectivityGroupProgramsAreUnlocked,
            memberPrograms = memberPrograms,
            memberProgramsAreUnlocked = memberProgramsAreUnlocked,
            publicPrograms = publicGroupPrograms,
        )
    }

    /**
     * Favorites are matched by exercise id, and isPlaying needs the player to be playing as well as
     * the id to match. Completion counts only when played inside this program.
     */
    private fun List<Exercise>.enrichExercises(
        programId: String,
        playerState: PlayerState2,
        favorites: Set<String>,
        completed: List<CompletedExercise>,
    ): List<Exercise> {
        // Completion is a contains check against a CompletedExercise built from the exercise id,
        // this program's id and programExerciseId, so it relies on CompletedExercise equality.
        // Each exercise scans the whole completed list.
        return map { exercise ->
            exercise.copy(
                isFavorite = exercise.id in favorites,
                isPlaying = playerState.isPlaying && exercise.id == playerState.exercise?.id,
                isCompleted = completed.contains(CompletedExercise(exercise.id, programId, exercise.programExerciseId)),
            )
        }
    }

    private fun List<ExerciseProgramWeek>.enrichWeeks(
        programId: String,
        playerState: PlayerState2,
        favorites: Set<String>,
        completed: List<CompletedExercise>,
    ): List<ExerciseProgramWeek> {
        // Week order and other week fields are kept; only each week's exercises are replaced by
        // their enriched copies.
        return map { week ->
            week.copy(exercises = week.exercises.enrichExercises(programId, playerState, favorites, completed))
        }
    }
}
