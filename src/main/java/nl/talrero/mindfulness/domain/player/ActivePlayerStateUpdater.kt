/*
 * Builds a PlayerState from the exercise, progress, duration and playing flags given to update,
 * and writes it through PlayerRepository.setPlayerState, so the stored state is replaced in a
 * single call.
 */
package nl.talrero.mindfulness.domain.player

import app.exercise2.Exercise
import playerstate.PlayerState
import app.repository.PlayerRepository

class ActivePlayerStateUpdater(
    private val playerStateRepository: PlayerRepository,
) {

    private fun updateState(playerState: PlayerState) {
        playerStateRepository.setPlayerState(playerState)

    }

    /**
     * The exercise is passed by position as PlayerState's first argument, and the other values are
     * passed by name.
     */
    fun update(
        exercise: Exercise?,
        progress: Long,
        duration: Long,
        isPlaying: Boolean,
        isFinished: Boolean,
    ) = updateState(
        PlayerState(
            exercise ,
            duration = duration,
            progress = progress,
            isPlaying = isPlaying,
            isFinished = isFinished
        )

    )
}
