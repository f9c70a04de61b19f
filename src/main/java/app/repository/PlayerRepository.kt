package app.repository

import playerstate.PlayerState
import playerstate.PlayerState2
import kotlinx.coroutines.flow.Flow

interface PlayerRepository {
    /**
     * Both setters take nullable values; null stores the empty state, so the observed Flows always hold one.
     */
    fun setPlayerState(playerState: PlayerState?)
    fun observePlayerState(): Flow<PlayerState>
    fun updateProgress(progress: Long, duration: Long)
    fun observePlayerStatus(): Flow<PlayerState2>
    fun setPlayerStatus(playerState: PlayerState2?)
}
