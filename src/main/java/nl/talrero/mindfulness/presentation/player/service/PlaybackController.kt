/*
 * Declares what the player service offers its callers: commands to play, pause, resume, seek and
 * restart, the current and last playback state, the position and duration, the loaded exercise,
 * and volume changes.
 */
package nl.talrero.mindfulness.presentation.player.service

import app.exercise2.Exercise

interface PlaybackController {

    enum class PlaybackState {
        IDLE,
        BUFFERING,
        PLAYING,
        COMPLETED,
        PAUSED
    }

    fun play(playFromFloatingPlayer: Boolean = false)

    fun pause()

    fun resume()

    val state: PlaybackState

    val lastState: PlaybackState?

    fun seekTo(position: Long)

    val currentPosition: Long

    val duration: Long

    fun isPlaying(): Boolean

    fun getCurrentExercise(): Exercise?

    fun restart()

    fun onVolumeChanged(
        currentVolume: Int,
        newVolume: Int
    )
}
