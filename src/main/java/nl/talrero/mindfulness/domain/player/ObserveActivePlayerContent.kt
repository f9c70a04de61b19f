/*
 * Produces a live PlayerState stream that merges the stored player state with the active program
 * and the exercise ids found in collections. combine waits until all three source flows have
 * emitted once, then emits again whenever any of them emits.
 */
package nl.talrero.mindfulness.domain.player

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import nl.talrero.mindfulness.domain.program.ProgramRepository
import playerstate.PlayerState
import app.repository.CollectionRepository
import app.repository.PlayerRepository

class ObserveActivePlayerContent(
    private val playerStateRepository: PlayerRepository,
    private val vaultProgramRepository: ProgramRepository,
    private val collectionsRepository: CollectionRepository,


    ) {
    /**
     * The exercise's isFavorite is recomputed from collection membership. activeProgram is
     * attached only when its id equals the exercise's programId: an exercise with programId 7 and
     * active program 7 keeps it, and with any other id gets null.
     */
    operator fun invoke(): Flow<PlayerState> = combine(
        playerStateRepository.observePlayerState(),
        vaultProgramRepository.observeActiveProgram(),
        collectionsRepository.observeExerciseIdsInCollections()
    ) { playerState, activeProgram, collectionIds ->
        playerState.copy(
            exercise = playerState.exercise?.copy(
                isFavorite = collectionIds.contains(playerState.exercise.id)
            ),
            activeProgram = activeProgram.takeIf { it.id == playerState.exercise?.programId}
        )
    }
}
