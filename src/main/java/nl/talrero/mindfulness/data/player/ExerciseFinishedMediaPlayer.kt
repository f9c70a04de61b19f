package nl.talrero.mindfulness.data.player

import android.content.Context
import android.media.MediaPlayer
import nl.talrero.mindfulness.R
import nl.talrero.mindfulness.domain.player.ExerciseFinishedAudioPlayer

/**
 * Plays the end gong once; each gong gets its own MediaPlayer, released when it has played.
 */
class ExerciseFinishedMediaPlayer(private val context: Context) : ExerciseFinishedAudioPlayer {

    override fun play() {
        MediaPlayer.create(context, R.raw.exercise_finished)?.apply {
            setOnCompletionListener { it.release() }
            start()
        }
    }
}
