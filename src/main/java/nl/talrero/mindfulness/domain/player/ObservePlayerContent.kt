/*
 * Streams PlayerState2 values built from the repository's player status, the active program and
 * the exercise ids in collections. It recomputes whenever any source emits, once all three have
 * emitted.
 */
package nl.talrero.mindfulness.domain.player

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import nl.talrero.mindfulness.domain.program.ProgramRepository
import playerstate.PlayerState2
import app.repository.CollectionRepository
import app.repository.PlayerRepository

class ObservePlayerContent(
    private val playerStateRepository: PlayerRepository,
    private val vaultProgramRepository: ProgramRepository,
    private val collectionsRepository: CollectionRepository,

    ) {
    /**
     * Unlike ObserveActivePlayerContent, this attaches the active program without any check, even
     * when the current exercise has another programId.
     */
    operator fun invoke(): Flow<PlayerState2> = combine(
        playerStateRepository.observePlayerStatus(),
        vaultProgramRepository.observeActiveProgram(),
        collectionsRepository.observeExerciseIdsInCollections()
    ) { playerState, activeProgram, collectionIds ->
        playerState.copy(
            exercise = playerState.exercise?.copy(
                isFavorite = collectionIds.contains(playerState.exercise.id),
            ),

            activeProgram = activeProgram
        )
    }
}
