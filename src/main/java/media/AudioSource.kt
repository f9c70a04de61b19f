package media

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.MediaSource

/**
 * The player's audio sources: an exercise's media item as an ExoPlayer media source.
 */
interface AudioSource {

    fun interface Factory {
        fun create(mediaItem: MediaItem): MediaSource
    }
}
