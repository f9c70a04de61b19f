/*
 * Receives ExoPlayer callbacks and logs them. It passes two kinds on to registered lambdas. Player
 * errors go to errorListeners. State changes are first turned into
 * PlaybackController.PlaybackState and then go to stateListeners. Every other callback only logs.
 */
package nl.talrero.mindfulness.presentation.player.service

import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import logging.Logger

class PlayerEventListener : Player.Listener {

    companion object {

        // Buffering is reported as playing or paused, depending on playWhenReady
        fun mapToPlaybackState(
            playWhenReady: Boolean,
            playbackState: Int
        ): PlaybackController.PlaybackState {
            // ExoPlayer state plus playWhenReady give the app state. For example, STATE_READY with
            // playWhenReady false gives PAUSED, and STATE_BUFFERING with true gives PLAYING.
            // BUFFERING is therefore never returned, and any unknown state int gives IDLE.
            return when (playbackState) {
                Player.STATE_IDLE -> PlaybackController.PlaybackState.IDLE
                Player.STATE_READY -> if (playWhenReady) PlaybackController.PlaybackState.PLAYING else PlaybackController.PlaybackState.PAUSED
                Player.STATE_BUFFERING -> if (playWhenReady) PlaybackController.PlaybackState.PLAYING else PlaybackController.PlaybackState.PAUSED
                Player.STATE_ENDED -> PlaybackController.PlaybackState.COMPLETED
                else -> PlaybackController.PlaybackState.IDLE
            }
        }
    }

    /**
     * Each listener in this list receives the mapped state on every state change, in the order the
     * listeners were added.
     */
    val stateListeners: MutableList<(PlaybackController.PlaybackState) -> Unit> = ArrayList()

    val errorListeners: MutableList<(Throwable) -> Unit> = ArrayList()

    override fun onIsLoadingChanged(isLoading: Boolean) {
        Logger.debug("onLoadingChanged(isLoading = $isLoading)")
    }

    @Deprecated("Deprecated in ExoPlayer")
    override fun onPositionDiscontinuity(reason: Int) {
        Logger.debug("onPositionDiscontinuity(reason = $reason)")
    }

    override fun onPlayerError(error: PlaybackException) {
        Logger.debug("onPlayerError(error =  " + error.message + " - " + error.cause?.message)
        // Each error listener receives the PlaybackException itself.
        errorListeners.forEach { listener -> listener(error) }
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        Logger.debug("onSeekProcessed(timeline = ?, manifest = ?, reason: $reason")
    }

    @Deprecated("Deprecated in ExoPlayer")
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        Logger.debug("onPlayerStateChanged(playWhenReady = $playWhenReady, playbackState = $playbackState)")

        stateListeners.forEach { listener -> listener(mapToPlaybackState(playWhenReady, playbackState)) }
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        Logger.debug("onPlaybackParametersChanged")
    }
}
