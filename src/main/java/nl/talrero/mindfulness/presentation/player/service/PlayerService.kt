/*
 * Runs audio playback of exercises in a bound, started service around one injected ExoPlayer.
 * onStartCommand reads the launch extras and either loads a program's exercises from a starting
 * one into a queue or observes a single exercise. Both paths collect media sources in playlist,
 * which reaches the player at once only when it has no current item and otherwise waits for play.
 * Player state changes reach onPlayerControlStateChange through controlState, registered in
 * onCreate; from there the service updates repositories, marks exercises completed, moves through
 * the queue and plays the gong. loadedExercise is what was last loaded, currentExercise what
 * playback is treated as being on, and the queue's size is kept in step with the player's item
 * count.
 */
package nl.talrero.mindfulness.presentation.player.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Binder
import android.os.IBinder
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.MediaSource
import com.jalsanix.utility.utils.coroutines.SerialJob
import com.jalsanix.utility.utils.extensions.launchCatching
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import logging.Logger
import media.AudioSource
import app.exercise2.CompletedExercise
import app.exercise2.Exercise
import nl.talrero.mindfulness.domain.exercises.ExerciseCompleter
import nl.talrero.mindfulness.domain.exercises.ExerciseMetaDataUpdater
import nl.talrero.mindfulness.domain.exercises.ObserveExercise
import nl.talrero.mindfulness.domain.generic.extensions.tickerFlow
import nl.talrero.mindfulness.domain.player.ActivePlayerStateUpdater
import nl.talrero.mindfulness.domain.player.ExerciseFinishedHandler
import nl.talrero.mindfulness.domain.player.PlayerProgressUpdater
import nl.talrero.mindfulness.domain.player.PlayerStateUpdater
import nl.talrero.mindfulness.domain.program.CompleteExercise
import nl.talrero.mindfulness.domain.user.ObserveOnboardingCompleted
import nl.talrero.mindfulness.presentation.player.PlayerAnalytics
import org.koin.android.ext.android.inject
import util.ServiceStarter
import kotlin.time.Duration.Companion.seconds

class PlayerService : Service(), PlaybackController {

    /**
     * Clients that bind get this binder, whose service property exposes the instance only as a
     * PlaybackController.
     */
    inner class LocalBinder: Binder() {
        val service: PlaybackController get() = this@PlayerService
    }

    // Lazy dependencies by Koin
    private val observeExercise: ObserveExercise by inject()
    private val programExercisesRepository: ExerciseMetaDataUpdater by inject()
    private val playerStateRepository: PlayerStateUpdater by inject()
    private val playbackTracker: ActivePlayerStateUpdater by inject()
    private val playbackProgressRepository: PlayerProgressUpdater by inject()
    private val exerciseCompleter: ExerciseCompleter by inject()
    private val analytics: PlayerAnalytics by inject()
    private val controlState: PlayerEventListener by inject()
    private val player: ExoPlayer by inject()
    // Sources waiting for the next rebuild of the player's playlist
    private val playlist = mutableListOf<MediaSource>()
    private val mediaSourceFactory: AudioSource.Factory by inject()
    private val completeExercise: CompleteExercise by inject()
    private val exerciseFinishedHandler: ExerciseFinishedHandler by inject()
    /**
     * Its values are stored in gongSoundEnabled by onStartCommand, and that flag gates every
     * exerciseFinishedHandler call.
     */
    private val observeGongSoundEnabled: ObserveOnboardingCompleted by inject()
    private val notificationController by lazy { PlayerNotificationProvider(this, this) }
    private val binder by lazy { LocalBinder() }
    /**
     * Both exercise observations (program queue and single exercise) run through runSerially on
     * this runner, and releasePlayer cancels it.
     */
    private val scopeRunner = SerialJob()
    private val job = SupervisorJob()
    /**
     * All coroutines run on the main thread under a SupervisorJob, so one failed child does not
     * cancel the others; releasePlayer cancels the whole scope.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)

    /**
     * Replaced on every start command, so only one gong setting observation is active.
     */
    private var gongSoundJob: Job? = null
    private var activeStateJob: Job? = null
    private var progressJob: Job? = null
    /**
     * Holds the one-second progress ticker started on PLAYING and cancelled on PAUSED and
     * COMPLETED.
     */
    private var delayedUpdateJob: Job? = null
    /**
     * Set by loadExercise, by exercise updates and by queue advance; getCurrentExercise returns
     * it, and the duration fallback reads its metadata.
     */
    private var loadedExercise: Exercise? = null
    /**
     * Remaining exercises, whose head is the one playing; its size is compared with
     * player.mediaItemCount to decide whether a finished item may advance.
     */
    private var exerciseQueue: MutableList<Exercise>? = null
    /**
     * Changed only through updateCurrentExercise or playExercise's callers; completion marks,
     * tracker updates and analytics all use it.
     */
    private var currentExercise: Exercise? = null
    /**
     * Written at the end of each state change, so during the handler it still holds the previous
     * state.
     */
    override var lastState: PlaybackController.PlaybackState? = null
        private set
    /**
     * Prevents a second markCompleted for the same exercise and, while false, lets each PLAYING
     * call completeExercise; reset whenever a new exercise is loaded or the queue advances.
     */
    private var exerciseMarkedPlayed = false
    private var gongSoundEnabled = true
    /**
     * Set by pause and never cleared here, so later plays are tracked as plays rather than
     * initiations.
     */
    private var floatingMode = false
    /**
     * Held as fields so onDestroy removes the very instances onCreate added.
     */
    private val stateChangeListener: (PlaybackController.PlaybackState) -> Unit = ::onPlayerControlStateChange
    private val errorListener: (Throwable) -> Unit = ::onPlayerError

    /**
     * Drops every item after the current one, then seeks to the current item's end and plays, so
     * playback ends. With three items at index 0, removeMediaItems(1, 3) removes items 1 and 2;
     * with one item it removes nothing.
     */
    private fun clearUpcomingItems() {
        player.removeMediaItems(player.currentMediaItemIndex + 1, player.mediaItemCount)
        player.seekTo(player.duration)
        player.play()
    }

    /**
     * Keeps the program's exercises from exerciseId onward and stamps each with programId. For a
     * program [a, b, c, d] and exerciseId c, the queue becomes [c, d].
     */
    private fun loadProgramExercises(
        exerciseId: String,
        programId: String,
        preLoad: Boolean,
        autoPlay: Boolean
    ) {
        scope.launchCatching(::onGetExercisesFailed) {
            val programExercises = programExercisesRepository.getExercisesForProgram(programId)
            val exercises = programExercises
                .subList(programExercises.indexOfFirst { it.id == exerciseId }, programExercises.size)
                .map { it.copy(programId = programId) }

            startQueue(exercises, preLoad, autoPlay)
        }
    }

    private fun onGetExercisesFailed(throwable: Throwable) {
        Logger.error(throwable, "Something went wrong while getting exercises for program")
    }

    /**
     * A different first exercise gets sources for the whole queue and the notification; the same
     * exercise keeps the player as it is and discards waiting sources. preLoad makes the first
     * exercise current without playing; autoPlay plays it.
     */
    private fun startQueue(exercises: List<Exercise>, preLoad: Boolean, autoPlay: Boolean) {
        val first = exercises.first()
        if (currentExercise?.id != first.id) {
            exerciseMarkedPlayed = false
            val sources = exercises.map { it.assetUrl }
            prepareMediaItems(sources, autoPlay)
            notificationController.showNotification(player)
        } else {
            playlist.clear()
        }

        exerciseQueue = exercises.toMutableList()
        loadExercise(first)
        observeProgramExercise(first)
        if (preLoad) updateCurrentExercise(loadedExercise)
        if (autoPlay) {
            play()
        }
    }

    /**
     * Each emitted update replaces loadedExercise and the player state, reapplying the programId
     * of the exercise passed in so updates keep their program link.
     */
    private fun observeProgramExercise(exercise: Exercise) {
        scope.launchCatching(Logger::e) {
            scopeRunner.runSerially {
                observeExercise
                    .invoke(exercise.id)
                    .catch { Logger.e(it) }
                    .collectLatest { updated ->
                        loadedExercise = updated.copy(programId = exercise.programId)
                        playerStateRepository.update(updated.copy(programId = exercise.programId))
                    }
            }
        }
    }

    private fun handleCompletedState(state: PlaybackController.PlaybackState) {
        if (state == PlaybackController.PlaybackState.COMPLETED) {
            // With false the notification is not removed by stopForeground, so the controller
            // hides it explicitly next.
            stopForeground(false)
            notificationController.hideNotification()
        }
    }

    /**
     * Either branch appends every created source to playlist. Sources go to the player right away
     * only when it has no current item; otherwise they wait until play rebuilds.
     */
    private fun prepareMediaItems(assets: List<String>, autoPlay: Boolean) {
        val sources = assets.map { asset -> mediaSourceFactory.create(MediaItem.fromUri(Uri.parse(asset))) }
        (if (sources.size == 1) {
            sources.firstOrNull()?.let { mediaSource ->
                playlist.add(mediaSource)
            }
        } else {
            playlist.addAll(sources)
        })
        if (player.currentMediaItem == null) rebuildPlaylist(autoPlay)
    }

    /**
     * Jobs and scope are cancelled before the player is stopped and released, and the service then
     * stops itself.
     */
    private fun releasePlayer() {
        activeStateJob?.cancel()
        progressJob?.cancel()
        scopeRunner.cancel()
        delayedUpdateJob?.cancel()
        gongSoundJob?.cancel()
        scope.cancel()
        notificationController.hideNotification()
        playlist.clear()
        player.stop()
        player.release()
        stopSelf()
    }

    /**
     * Pushes the present player state through the same handler as player events, so repositories
     * see the new exercise at once; this also overwrites lastState.
     */
    private fun updateCurrentExercise(value: Exercise?) {
        currentExercise = value
        stateChangeListener.invoke(state)
    }

    private fun loadExercise(exercise: Exercise) {
        loadedExercise = exercise
        playerStateRepository.update(loadedExercise)
    }

    /**
     * Every state first goes to the player state repository; the tracker gets it only when
     * player.duration is non-negative, since an unknown duration is reported as negative.
     */
    private fun onPlayerControlStateChange(playerControlState: PlaybackController.PlaybackState) {
        playerStateRepository.update(
            loadedExercise,
            playerControlState == PlaybackController.PlaybackState.PLAYING,
            playerControlState == PlaybackController.PlaybackState.COMPLETED
        )

        if (player.duration >= 0) {
            playbackTracker.update(
                currentExercise, player.currentPosition, player.duration,
                playerControlState == PlaybackController.PlaybackState.PLAYING,
                playerControlState == PlaybackController.PlaybackState.COMPLETED
            )
        }

        when (playerControlState) {
            PlaybackController.PlaybackState.PLAYING -> {
                delayedUpdateJob?.cancel()

                // Restarted on each PLAYING so only one ticker writes position and duration every
                // 1000 ms.
                delayedUpdateJob = scope.launchCatching(Logger::e) {
                    tickerFlow(1000L).collectLatest {
                        playbackProgressRepository.updateProgress(
                            player.currentPosition,
                            player.duration
                        )
                    }
                }
            }

            PlaybackController.PlaybackState.PAUSED -> {
                delayedUpdateJob?.cancel()

                // Only a pause with player.currentPosition at or past a positive player.duration counts as
                // finishing the current exercise.
                if (player.duration > 0 && player.currentPosition >= player.duration) {
                    // Such pauses happen because play sets pauseAtEndOfMediaItems, making each
                    // item stop at its end instead of moving on.
                    currentExercise?.let { exercise ->
                        exerciseCompleter.markCompleted(exercise)
                        exerciseMarkedPlayed = true
                    }
                    // The whole queue has been played: move on to the next queued exercise
                    val queue = exerciseQueue
                    // Advances only if a next item exists and the player holds exactly the queued
                    // exercises. With queue [c, d], two items and index 0, the player moves to d,
                    // c is removed from both, and the queue becomes [d]. A single exercise has no
                    // next item, so clearUpcomingItems ends playback instead.
                    if (player.hasNextMediaItem() && queue != null && player.mediaItemCount == queue.size) {
                        if (gongSoundEnabled) {
                            exerciseFinishedHandler.onExerciseFinished()
                        }

                        if (player.hasNextMediaItem()) {
                            player.seekToNextMediaItem()
                            // The queue shrinks together with player.removeMediaItem(0), keeping the size
                            // comparison above in step.
                            exerciseQueue?.removeAt(0)
                            player.removeMediaItem(0)
                            // The new head becomes current and loaded, and a fresh observation is
                            // started for it.
                            updateCurrentExercise(exerciseQueue?.firstOrNull())
                            loadedExercise = exerciseQueue?.firstOrNull()
                            exerciseMarkedPlayed = false
                            loadedExercise?.let(::observeProgramExercise)
                        }
                    } else {
                        clearUpcomingItems()
                    }
                }
            }

            PlaybackController.PlaybackState.COMPLETED -> {
                delayedUpdateJob?.cancel()
            }

            else -> {}
        }

        // While the exercise is not yet marked, every PLAYING reports it through completeExercise,
        // but only when it has a programId; single exercises started without one skip this.
        if (playerControlState == PlaybackController.PlaybackState.PLAYING &&
            !exerciseMarkedPlayed
        ) {
            activeStateJob?.cancel()
            progressJob?.cancel()

            loadedExercise?.let { exercise ->
                exercise.programId?.let { programId ->
                    completeExercise(
                        exercise.id,
                        programId
                    )
                }
            }
        }

        // The lastState check makes this run once per move into COMPLETED, not again for repeated
        // COMPLETED reports.
        if (playerControlState == PlaybackController.PlaybackState.COMPLETED &&
            lastState != PlaybackController.PlaybackState.COMPLETED
        ) {
            if (gongSoundEnabled) {
                exerciseFinishedHandler.onExerciseFinished()
            }
            // The queue's last exercise ends without pausing at its end first, so it is marked here
            if (!exerciseMarkedPlayed) currentExercise?.let { exercise ->
                exerciseCompleter.markCompleted(exercise)
                exerciseMarkedPlayed = true
            }

            playbackTracker.update(
                currentExercise,
                player.currentPosition,
                player.duration, false, true
            )
            handleCompletedState(playerControlState)
        }

        lastState = playerControlState
    }

    private fun onPlayerError(throwable: Throwable) {
        Logger.e(throwable)
    }

    /**
     * Replaces everything in the player with the waiting sources, then empties playlist and
     * prepares. Playback starts only with autoPlay, because playWhenReady is cleared first.
     */
    fun rebuildPlaylist(autoPlay: Boolean) {
        player.stop()
        player.playWhenReady = false
        val playlistSize = playlist.size
        // Every waiting source is handed to player in order.
        player.setMediaSources((0 until playlistSize).map { index ->
            playlist[index]
        })
        playlist.clear()
        player.prepare()
        if (autoPlay) player.playWhenReady = true
    }

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onCreate() {
        super.onCreate()

        // controlState is added as the player's listener; this service's handlers join its
        // listener lists, and onDestroy removes the same pairs before releasing.
        controlState.apply {
            stateListeners.add(stateChangeListener)
            errorListeners.add(errorListener)
        }
        player.addListener(controlState)
    }

    override fun onDestroy() {
        controlState.apply {
            stateListeners.remove(stateChangeListener)
            errorListeners.remove(errorListener)
        }
        player.removeListener(controlState)
        releasePlayer()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Keys match those written by start.
        val exerciseId = intent?.getStringExtra("EXERCISE_ID")
        val exerciseTitle = intent?.getStringExtra("EXERCISE_TITLE")
        val programId = intent?.getStringExtra("EXERCISE_PROGRAM_ID")
        val preLoad = intent?.getBooleanExtra("PLAYER_PRELOAD", false) ?: false

        val label = intent?.getStringExtra("EXERCISE_LABEL")
        val autoPlay = intent?.getBooleanExtra("AUTO_PLAY", false) ?: false

        gongSoundJob?.cancel()
        gongSoundJob = scope.launchCatching(Logger::e) {
            observeGongSoundEnabled
                .invoke()
                .collectLatest {
                    gongSoundEnabled = it
                }
        }

        exerciseTitle?.let { analytics.trackExerciseDetail(it, label) }
        // With both ids the program queue is built; with only an exercise id each emitted update
        // calls playExercise, which for the same id only clears waiting sources. A null intent, as
        // after a sticky restart, sets no id and loads nothing.
        if (exerciseId != null && programId != null) {
            loadProgramExercises(exerciseId, programId, preLoad, autoPlay)
        } else if (exerciseId != null) {
            scope.launchCatching(Logger::e) {
                scopeRunner.runSerially {
                    observeExercise
                        .invoke(exerciseId)
                        .catch { Logger.e(it) }
                        .collectLatest { exercise ->
                            playExercise(
                                exercise.copy(
                                    programId = programId
                                ),
                                autoPlay,
                                preLoad,
                                null
                            )
                        }
                }
            }
        }
        return START_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        releasePlayer()
        super.onTaskRemoved(rootIntent)
    }

    /**
     * Single-exercise form of startQueue: the queue holds just this exercise, so a finished item
     * never advances.
     */
    fun playExercise(
        exercise: Exercise,
        autoPlay: Boolean,
        preLoad: Boolean,
        type: String?
    ) {
        if (exercise.id != currentExercise?.id) {
            exerciseMarkedPlayed = false
            prepareMediaItems(listOf(exercise.assetUrl), autoPlay)
            notificationController.showNotification(player)
        } else {
            playlist.clear()
        }
        exerciseQueue = mutableListOf(exercise)
        loadExercise(exercise)

        if (preLoad) updateCurrentExercise(loadedExercise)
        if (autoPlay) {
            play()
        }
    }

    override val state: PlaybackController.PlaybackState
        get() = PlayerEventListener.mapToPlaybackState(player.playWhenReady, player.playbackState)

    /**
     * When the loaded exercise is not the current one, the metadata duration is used:
     * durationInSeconds 300 gives 300000 ms, and no value gives -1.
     */
    override val duration: Long get() =
        if (isCurrentExerciseLoaded()) player.duration
        else loadedExercise?.durationInSeconds?.seconds?.inWholeMilliseconds ?: -1L

    /**
     * Position counts from zero until the loaded exercise becomes current.
     */
    override val currentPosition: Long get() =
        if (isCurrentExerciseLoaded()) player.currentPosition
        else 0L

    /**
     * Replays the current item from its start and shows the notification again.
     */
    override fun restart() {
        player.seekTo(0)
        player.playWhenReady = true
        notificationController.showNotification(player)
        analytics.trackReplayExercise(currentExercise)
    }

    override fun pause() {
        floatingMode = true
        player.playWhenReady = false
        analytics.trackPauseExercise(currentExercise)
    }

    override fun resume() = play(playFromFloatingPlayer = true)

    /**
     * An idle player is re-prepared from the current exercise's asset; otherwise playback resumes
     * with a pause at the end of each item, which the PAUSED branch relies on to detect finished
     * exercises.
     */
    override fun play(playFromFloatingPlayer: Boolean) {
        // A normal play always makes the loaded exercise current and rebuilds a non-empty
        // playlist. From the floating player this only happens when an exercise is loaded and
        // player.duration is negative.
        if (!playFromFloatingPlayer || loadedExercise?.takeIf { player.duration < 0 } != null) {
            updateCurrentExercise(loadedExercise)
            if (0 != playlist.size) rebuildPlaylist(true)
        }
        if (state == PlaybackController.PlaybackState.IDLE) {
            currentExercise?.let(
                block = { exercise ->
                    prepareMediaItems(
                        listOf(exercise.assetUrl),
                        true
                    )
                    if (playlist.isNotEmpty()) rebuildPlaylist(true)
                }
            )
        } else {
            player.playWhenReady = true
            player.pauseAtEndOfMediaItems = true
        }

        if (player.duration >= 0) {
            playbackTracker.update(
                currentExercise, player.currentPosition,
                player.duration, true, false
            )
        }

        // trackPlayExercise follows any earlier pause; otherwise trackInitiateExercise.
        if (floatingMode) analytics.trackPlayExercise(currentExercise)
        else analytics.trackInitiateExercise(currentExercise)
    }

    /**
     * True also when both are null, as before anything is loaded.
     */
    fun isCurrentExerciseLoaded(): Boolean {
        return currentExercise?.id == loadedExercise?.id
    }

    override fun seekTo(position: Long) {
        player.seekTo(position)
    }

    override fun onVolumeChanged(currentVolume: Int, newVolume: Int) {}

    override fun isPlaying(): Boolean = player.isPlaying

    /**
     * Returns loadedExercise, which may differ from the exercise actually playing.
     */
    override fun getCurrentExercise(): Exercise? = loadedExercise

    companion object {

        /**
         * Program ids and type are only written when non-null, so onStartCommand sees null for
         * them otherwise.
         */
        fun start(
            context: Context,
            preLoadPlayer: Boolean = false,
            exerciseIdentifier: CompletedExercise,
            type: String?,
            title: String?,
            labelText: String?,
            autoPlay: Boolean = false
        ) {
            val launchIntent = Intent(context, PlayerService::class.java).apply {
                putExtra("EXERCISE_ID", exerciseIdentifier.id)
                putExtra("EXERCISE_TITLE", title)
                putExtra("EXERCISE_LABEL", labelText)
                exerciseIdentifier.programId?.let { putExtra("EXERCISE_PROGRAM_ID", it) }
                exerciseIdentifier.programExerciseId?.let {
                    putExtra(
                        "EXERCISE_PROGRAM_EXERCISE_ID",
                        it
                    )
                }
                type?.let { putExtra("EXERCISE_TYPE", it) }
                putExtra("PLAYER_PRELOAD", preLoadPlayer)
                putExtra("AUTO_PLAY", autoPlay)
            }
            ServiceStarter
                .startService(context, launchIntent)
        }
    }
}
