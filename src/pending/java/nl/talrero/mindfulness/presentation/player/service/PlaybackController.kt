package nl.talrero.mindfulness.presentation.player.service

import app.exercise2.Exercise

interface PlaybackController {

    /**
     * BUFFERING is declared, but PlayerEventListener never produces it: buffering is mapped to
     * PLAYING or PAUSED.
     */
    enum class PlaybackState {
        IDLE,
        BUFFERING,
        PLAYING,
        COMPLETED,
        PAUSED
    }

    fun play(playFromFloatingPlayer: Boolean)

    fun pause()

    fun resume()

    fun getState(): PlaybackState

    fun getLastState(): PlaybackState

    fun seekTo(position: Long)

    fun getCurrentPosition(): Long

    fun getDuration(): Long

    fun isPlaying(): Boolean

    fun getCurrentExercise(): Exercise?

    fun onVolumeChanged(
        currentVolume: Int,
        newVolume: Int
    )
}
