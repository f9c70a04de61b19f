/*
 * Builds the Koin module that wires audio playback and the player screens. The user agent and
 * transfer listener feed the HTTP data source factory, and a data source factory feeds the media
 * source factory that AudioSource.Factory wraps. The ExoPlayer is assembled from dependencies
 * resolved by type, so it depends on the audio attributes, factories and listener registered here.
 * Plain factories build a new object on every lookup, while the viewModel definitions keep one
 * instance per Android ViewModel owner.
 */
package app.di

import app.labels.LocalizedLabels
import app.res.PlayerProviders
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.TransferListener
import media.AudioSource
import nl.talrero.mindfulness.domain.player.ObserveActivePlayerContent
import nl.talrero.mindfulness.domain.player.ObservePlayerContent
import nl.talrero.mindfulness.exercises.ExerciseLabelFormatter
import nl.talrero.mindfulness.presentation.player.PlayerViewModel
import nl.talrero.mindfulness.presentation.player.floating.FloatingPlayerViewModel
import nl.talrero.mindfulness.presentation.player.floating.ProgressTextFormatter
import nl.talrero.mindfulness.presentation.player.floating.ProgressTextFormatterImpl
import nl.talrero.mindfulness.presentation.player.recommended.RecommendedExerciseTracker
import nl.talrero.mindfulness.presentation.player.recommended.RecommendedExerciseViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import player.exercise.ExerciseItemMapper
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The receiver is not read; this returns the same module as playerModule(), which creates its own
 * PlayerProviders.
 */
fun PlayerProviders.playerModuleFor(): Module = playerModule()

fun playerModule(): Module {
    return module {
        // One PlayerProviders per playerModule() call, shared by every factory below. Each factory
        // still builds a new object on every resolution; PlayerService injects its one player once.
        val moduleInstance = PlayerProviders()
        // Registered under the "userAgent" qualifier so that a lookup by that qualifier picks this
        // string rather than an unqualified String.
        factory<String>(StringQualifier("userAgent")) { moduleInstance.userAgent(get()) } bind String::class
        factory<TransferListener> { moduleInstance.transferListener(get()) } bind TransferListener::class
        factory<DataSource.Factory> { moduleInstance.dataSourceFactory(get(), get()) } bind DataSource.Factory::class
        factory<HttpDataSource.Factory> {
            // The user agent is looked up by its "userAgent" qualifier; the listener resolves by type.
            moduleInstance.httpDataSourceFactory(get(StringQualifier("userAgent")), get())
        } bind HttpDataSource.Factory::class
        factory<MediaSource.Factory> { moduleInstance.mediaSourceFactory(get()) } bind MediaSource.Factory::class
        // The bound reference captures the MediaSource.Factory resolved at that moment, so each
        // AudioSource.Factory keeps using that one instance.
        factory<AudioSource.Factory> { AudioSource.Factory(get<MediaSource.Factory>()::createMediaSource) }
        factory<AudioAttributes> { moduleInstance.audioAttributes() } bind AudioAttributes::class
        // Each argument is resolved from this module by the parameter type that exoPlayer
        // declares.
        factory<ExoPlayer> {
            moduleInstance.exoPlayer(
                get(),
                get(),
                get(),
            )
        } bind ExoPlayer::class
        // player screens: full player content, floating player
        factory { ObservePlayerContent(get(), get(), get()) }
        factory { ObserveActivePlayerContent(get(), get(), get()) }
        factory { ProgressTextFormatterImpl() } bind ProgressTextFormatter::class
        factory { ExerciseItemMapper(get()) }
        // Koin keeps one FloatingPlayerViewModel per ViewModel owner, not a new one per injection.
        viewModel { FloatingPlayerViewModel(get(), get()) }
        // full player screen: programme position text, download/delete
        factory { ExerciseLabelFormatter(LocalizedLabels(androidContext())) }
        viewModel { PlayerViewModel(get(), get(), get(), get(), get()) }
        // follow-up recommendation sheet after an exercise
        factory { RecommendedExerciseTracker(get()) }
        viewModel { RecommendedExerciseViewModel(get(), get(), get()) }
    }
}
