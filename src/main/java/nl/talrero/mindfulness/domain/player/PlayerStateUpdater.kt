/*
 * Writes PlayerState2 values through PlayerRepository.setPlayerStatus, either as a whole state or
 * as one built by update from an exercise and two flags.
 */
package nl.talrero.mindfulness.domain.player

import app.exercise2.Exercise
import playerstate.PlayerState2
import app.repository.PlayerRepository

class PlayerStateUpdater(
    private val playerStateRepository: PlayerRepository,
) {

    fun updateState(playerState: PlayerState2) {
        playerStateRepository.setPlayerStatus(playerState)

    }

    /**
     * Every parameter has a default, so update() with no arguments stores a state with no exercise
     * that is neither playing nor finished.
     */
    fun update(
        exercise: Exercise? = null,
        isPlaying: Boolean = false,
        isFinished: Boolean = false
    ) = updateState(
        PlayerState2(
            exercise,
            isPlaying = isPlaying,
            isFinished = isFinished,
        )

    )
}
