/*
 * The methods are wired in order. userAgent and transferListener feed httpDataSourceFactory, which
 * feeds dataSourceFactory, then mediaSourceFactory. That factory, together with audioAttributes,
 * builds the ExoPlayer. Each call builds a new object, except transferListener, which returns a
 * shared singleton.
 */
package app.res

import android.content.Context
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.TransferListener
import com.google.android.exoplayer2.util.Util
import nl.talrero.mindfulness.R

/**
 * Builds the ExoPlayer stack of the player service: local files and http(s) asset URLs.
 */
class PlayerProviders {

    /**
     * Builds the HTTP User-Agent string from the app name.
     */
    fun userAgent(context: Context): String = Util.getUserAgent(context, context.getString(R.string.app_name))

    /**
     * The same singleton meter is returned on every call, so all HTTP sources feed one bandwidth
     * estimate.
     */
    fun transferListener(context: Context): TransferListener = DefaultBandwidthMeter.getSingletonInstance(context)

    /**
     * DefaultDataSource reads local file, asset and content URIs itself, and hands http(s) URIs to
     * the given HTTP factory.
     */
    fun dataSourceFactory(context: Context, httpDataSourceFactory: HttpDataSource.Factory): DataSource.Factory =
        DefaultDataSource.Factory(context, httpDataSourceFactory)

    fun httpDataSourceFactory(userAgent: String, transferListener: TransferListener): HttpDataSource.Factory =
        DefaultHttpDataSource.Factory().setUserAgent(userAgent).setTransferListener(transferListener)

    fun mediaSourceFactory(dataSourceFactory: DataSource.Factory): MediaSource.Factory =
        DefaultMediaSourceFactory(dataSourceFactory)

    /**
     * Marks playback as spoken media, so the system can treat it as speech when mixing or ducking.
     */
    fun audioAttributes(): AudioAttributes =
        AudioAttributes.Builder().setUsage(C.USAGE_MEDIA).setContentType(C.AUDIO_CONTENT_TYPE_SPEECH).build()

    /**
     * Passing true lets the player manage audio focus, pausing or lowering volume when another app
     * takes focus.
     */
    fun exoPlayer(context: Context, mediaSourceFactory: MediaSource.Factory, audioAttributes: AudioAttributes): ExoPlayer =
        ExoPlayer.Builder(context)
            .setMediaSourceFactory(mediaSourceFactory)
            .setAudioAttributes(audioAttributes, true)
            .build()
}
