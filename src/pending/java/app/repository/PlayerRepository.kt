package app.repository

import app.player.PlayerState
import app.player.PlayerState2
import kotlinx.coroutines.flow.Flow

interface PlayerRepository {
    /**
     * Both setters take nullable values, matching the nullable Flows observed here.
     */
    fun setPlayerState(playerState: PlayerState?)
    fun observePlayerState(): Flow<PlayerState?>
    fun updateProgress(progress: Long, duration: Long)
    fun observePlayerStatus(): Flow<PlayerState2?>
    fun setPlayerStatus(playerState: PlayerState2?)
}
