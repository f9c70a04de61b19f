/*
 * Holds the latest player state and player status in two state flows. Callers write them with the
 * setters and read them through the observe methods. Each observer gets the current value when it
 * subscribes and later values after that. A null passed to either setter resets that flow to a
 * default-constructed value.
 */
package nl.talrero.mindfulness.data.player

import app.repository.PlayerRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import playerstate.PlayerState
import playerstate.PlayerState2

/**
 * The player service's state for the screens, kept in memory for the app's lifetime.
 */
class PlayerStateRepository : PlayerRepository {

    private val playerState = MutableStateFlow(PlayerState())
    private val playerStatus = MutableStateFlow(PlayerState2())

    override fun setPlayerState(playerState: PlayerState?) {
        this.playerState.value = playerState ?: PlayerState()
    }

    override fun observePlayerState(): Flow<PlayerState> = playerState.asStateFlow()

    override fun updateProgress(progress: Long, duration: Long) {
        // update retries the copy if another write lands in between, so a concurrent
        // setPlayerState is not overwritten. Only progress and duration change.
        playerState.update { it.copy(progress = progress, duration = duration) }
    }

    override fun observePlayerStatus(): Flow<PlayerState2> = playerStatus.asStateFlow()

    override fun setPlayerStatus(playerState: PlayerState2?) {
        playerStatus.value = playerState ?: PlayerState2()
    }
}
