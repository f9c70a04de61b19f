/*
 * Shows the exercise player screen: it binds to PlayerService while the fragment is resumed and
 * sends clicks, seeks and volume changes to that service. Playback states come back through
 * listeners on the injected PlayerEventListener, which are registered in onViewCreated and removed
 * in onDestroyView. PlayerViewModel's uiState fills the title, description, favourite, label and
 * download views. While playback is PLAYING, a one-second ticker job reads position and duration
 * from the service to update the progress slider and time texts. Because every resume binds again,
 * onServiceConnected replays the service's current state so the buttons match playback.
 */
package nl.talrero.mindfulness.presentation.player.ui

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.slider.Slider
import com.jalsanix.utility.utils.android.extensions.collectWhenStarted
import com.jalsanix.utility.utils.android.extensions.hide
import com.jalsanix.utility.utils.android.extensions.invisible
import com.jalsanix.utility.utils.android.extensions.show
import app.ui.createAlertDialog
import app.ui.setSeekBarListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.model.ExerciseColorModel
import nl.talrero.mindfulness.R
import nl.daltetia.collections.CollectionsScreen
import nl.talrero.mindfulness.databinding.FragmentPlayerBinding
import nl.talrero.mindfulness.domain.generic.TimeFormatter
import nl.talrero.mindfulness.domain.generic.extensions.tickerFlow
import nl.talrero.mindfulness.generic.mvvm.retrieveWhenStarted
import nl.talrero.mindfulness.presentation.collections.CollectionsViewModel
import nl.talrero.mindfulness.presentation.player.PlayerAnalytics
import nl.talrero.mindfulness.presentation.player.PlayerEvent
import nl.talrero.mindfulness.presentation.player.PlayerNavigator
import nl.talrero.mindfulness.presentation.player.PlayerViewModel
import nl.talrero.mindfulness.presentation.player.recommendation.ExerciseRecommendationSheet
import nl.talrero.mindfulness.presentation.player.service.PlaybackController
import nl.talrero.mindfulness.presentation.player.service.PlaybackController.PlaybackState
import nl.talrero.mindfulness.presentation.player.service.PlayerEventListener
import nl.talrero.mindfulness.presentation.player.service.PlayerService
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.theme.ThemedContent
import app.theme.AppTheme as ThemeTokens
import app.theme.setThemedContent
import events.EventDispatcher
import logging.Logger
import exercise.feedback.FinishExerciseTracking

class PlayerFragment : Fragment(), ServiceConnection {

	/**
	 * Bound to the view from onCreateView, so it can only be used between onViewCreated and
	 * onDestroyView.
	 */
	private val ui by viewBinding(FragmentPlayerBinding::bind)

	private val playerViewModel by viewModel<PlayerViewModel>()

	private val analytics by inject<PlayerAnalytics>()

	private val serviceCallbacks by inject<PlayerEventListener>()

	private val collectionsViewModel by viewModel<CollectionsViewModel>()

	/**
	 * Built on first access, which is either the first playback error or the dismiss call in
	 * onStop.
	 */
	private val errorDialog by lazy { createErrorDialog() }

	/**
	 * Set from outside through setShowConfetti and used at most once, in the next onResume.
	 */
	private var pendingConfetti = false
	private var audioManager: AudioManager? = null
	/**
	 * Set in onServiceConnected and cleared in onServiceDisconnected. Every use is a ?. call, so
	 * clicks made before the binding arrives do nothing.
	 */
	private var playerService: PlaybackController? = null
	/**
	 * True while the user drags the progress slider, so ticker updates do not move the thumb under
	 * their finger.
	 */
	private var isSeeking = false
	private var bubbleAnimator: BubbleAnimator? = null
	/**
	 * The one-second progress ticker; replaced on each PLAYING state and cancelled on PAUSED and
	 * in onDestroyView.
	 */
	private var playJob: Job? = null
	/**
	 * Holds the delayed seek report, so a burst of seeks produces only one analytics event.
	 */
	private var progressJob: Job? = null

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View =
		inflater.inflate(R.layout.fragment_player, container, false)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setupClickListeners()
		setupProgressSlider()
		setupVolumeSlider()
		setupCollectionsSection()
		// Listeners are added before onResume binds the service, so state callbacks already have a
		// target when playback reports.
		registerServiceCallbacks()
		bubbleAnimator = BubbleAnimator(
			requireContext(),
			ui.bubble1,
			ui.bubble2,
			ui.bubble3,
		)
		playerViewModel.events.retrieveWhenStarted(viewLifecycleOwner) { event ->
			onPlayerUiEvent(event)
		}
		playerViewModel.uiState.collectWhenStarted(viewLifecycleOwner) { state ->
			state ?: return@collectWhenStarted
			syncPlaybackState()
			setTitle(state.title)
			showDescription(state.description)
			setFavoriteState(state.isFavorite)
			// A null programInfo hides the program line instead of leaving stale text.
			state.programInfo?.let { setProgramInfo(it) } ?: hideProgramInfo()
			setLabel(state.label)
			setDownloadedState(state.isDownloaded)
		}
	}

	override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
		Logger.debug("Service connected")
		playerService = null
		// A binder that is not a PlayerService.LocalBinder leaves playerService null, and nothing
		// is replayed.
		playerService = (service as? PlayerService.LocalBinder)?.service
		if (playerService != null) {
			playerService?.state?.let { state ->
				val last = playerService?.lastState
				// Replays the service's current state, unless playback has completed
				if (last != PlaybackState.COMPLETED && state != PlaybackState.COMPLETED) {
					// Skipping COMPLETED keeps each rebind in onResume from posting
					// FinishExerciseTracking again and opening the recommendation sheet again.
					onStateCallback(state)
				}
			}
		}
	}

	override fun onServiceDisconnected(name: ComponentName?) {
		Logger.debug("Service Disconnected")
		playerService = null
	}

	/**
	 * Only stores the flag; the animation plays in onResume, once the view is on screen.
	 */
	fun setShowConfetti(pending: Boolean) {
		pendingConfetti = pending
	}

	private fun playPendingConfetti() {
		if (pendingConfetti) {
			ui.animationView.playAnimation()
			pendingConfetti = false
		}
	}

	private fun hideProgramInfo() {
		ui.playerProgramInfo.hide()
	}

	private fun setupClickListeners() {
		setupDownloadListener()
		ui.backButton.setOnClickListener(::onBackClick)
		ui.playButton.setOnClickListener(::onPlayClick)
		ui.pauseButton.setOnClickListener(::onPauseClick)
		ui.replayButton.setOnClickListener(::onReplayClick)
		ui.infoButton.setOnClickListener(::onInfoClick)
		// This listener is added before the one in setupVolumeSlider, so it runs first, while the
		// stream still has its old volume.
		ui.volumeSlider.addOnChangeListener { slider, value, fromUser ->
			notifyVolumeChanged(slider, value, fromUser)
		}
		ui.favoriteButton.setOnClickListener(::onFavoriteClick)
	}

	/**
	 * The exercise is only shared if the host implements PlayerNavigator, but the share is tracked
	 * either way.
	 */
	private fun onInfoClick(view: View?) {
		playerService?.getCurrentExercise()?.let {
			(activity as? PlayerNavigator)?.shareExercise(it)
			analytics.trackShareExercise(it)
		}
	}

	private fun notifyVolumeChanged(
		slider: Slider,
		value: Float,
		fromUser: Boolean,
	) {
		// Example: the stream is at 5 and the user drags to 7, so the service gets currentVolume 5
		// and newVolume 7. The second listener then sets the stream to 7. If audioManager is null,
		// both values are the slider value.
		playerService?.onVolumeChanged(
			currentVolume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: value.toInt(),
			newVolume = value.toInt(),
		)
	}

	private fun onBackClick(view: View?) {
		onBackPressed()
	}

	private fun onPlayClick(view: View?) {
		view?.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
		playerService?.play()
	}

	private fun onPauseClick(view: View?) {
		view?.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
		playerService?.pause()
	}

	private fun onReplayClick(view: View?) {
		view?.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
		playerService?.restart()
	}

	private fun setupCollectionsSection() {
		ui.collectionsSection.setThemedContent {
			CollectionsScreen(
				collectionsViewModel,
			)
		}
	}

	private fun setupDownloadListener() {
		ui.downloadButton.setOnClickListener(::onDownloadClick)
	}

	/**
	 * The service's current exercise decides the action: a downloaded one is deleted, otherwise it
	 * is downloaded. Only downloads are tracked.
	 */
	private fun onDownloadClick(clickedView: View?) {
		view?.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
		playerService?.getCurrentExercise()?.let {
			if (it.isDownloaded) {
				playerViewModel.onDeleteExerciseClicked(it)
			} else {
				playerViewModel.onDownloadExerciseClicked(it)
				analytics.trackDownloadExercise(it)
			}
		}
	}

	private fun setupProgressSlider() {
		ui.playerProgressSlider.setSeekBarListener(
			onSliderChanged = ::onPlayerProgressChanged,
			onSeekStart = {
				isSeeking = true
			},
			onSeekEnd = {
				isSeeking = false
			},
		)
	}

	private fun setupVolumeSlider(): Slider =
		with(ui.volumeSlider) {
			// setVolumeControlStream makes the hardware volume keys change the music stream while
			// this activity is in front, the same stream the slider controls.
			audioManager = requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager
			requireActivity().setVolumeControlStream(AudioManager.STREAM_MUSIC)
			audioManager?.let {
				// valueTo is set before value so the value stays inside the slider's range. One
				// slider step equals one stream volume index, for example 0 to 15 when the maximum
				// is 15.
				valueTo = it.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat()
				value = it.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
				addOnChangeListener { slider, newValue, fromUser ->
					onVolumeSliderChanged(it, slider, newValue, fromUser)
				}
			}
			this
		}

	private fun onVolumeSliderChanged(
		audioService: AudioManager,
		slider: Slider,
		value: Float,
		fromUser: Boolean,
	) {
		// Flags 0 show no system volume panel and play no sound when the slider changes the
		// volume.
		audioService.setStreamVolume(
			AudioManager.STREAM_MUSIC,
			value.toInt(),
			0,
		)
	}

	private fun onFavoriteClick(favoriteView: View?) {
		playerService?.getCurrentExercise()?.let { exercise ->
			view?.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
			// Favouriting is passed to the collections view model, which the collections
			// composable shows; this method does not change isFavorite itself.
			collectionsViewModel.onExerciseSelected(exercise)
		}
	}

	private fun createErrorDialog() =
		createAlertDialog(
			R.string.player_error_title,
			R.string.player_error_message,
			onPositiveClick = {},
		)

	private fun showErrorDialog(throwable: Throwable) {
		// A second error while the dialog is open does not open another one.
		if (!errorDialog.isShowing) {
			errorDialog.show()
		}
	}

	private fun onPlayerProgressChanged(progressMs: Long) {
		// The slider works in milliseconds, so its value goes straight to the service as a
		// position.
		playerService?.seekTo(progressMs)
		progressJob?.cancel()
		// The seek is reported after one second; a newer seek cancels the pending report
		progressJob =
			viewLifecycleOwner.lifecycleScope.launch {
				delay(1000L)
				analytics.trackSeekExercise(playerService?.getCurrentExercise())
			}
	}

	private fun onPlayerStateChanged(state: PlaybackState) {
		when (state) {
			PlaybackState.IDLE -> showPlayButton()

			PlaybackState.BUFFERING -> showPauseButton()

			PlaybackState.PLAYING -> {
				// While the user is seeking, the ticker is not restarted, so a running ticker
				// keeps running.
				if (!isSeeking) {
					// The previous ticker is cancelled first, so repeated PLAYING states never
					// leave two tickers running.
					playJob?.cancel()
					playJob =
						lifecycleScope.launch {
							tickerFlow(1000L).collectLatest {
								updateProgressFromService()
							}
						}
				}
				showPauseButton()
			}

			PlaybackState.PAUSED -> {
				showPlayButton()
				// One last update, so the texts show the exact paused position after the ticker
				// stops.
				updateProgressFromService()
				playJob?.cancel()
			}

			PlaybackState.COMPLETED -> {
				EventDispatcher.getInstance().post(FinishExerciseTracking())
				// The host must be ExercisePlayerActivity; the cast throws otherwise. The sheet only
				// appears while the player view is visible and the fragment is attached.
				if ((activity as ExercisePlayerActivity).isPlayerViewVisible && isAdded) {
					ExerciseRecommendationSheet
						.newInstance(playerService?.getCurrentExercise())
						.show(
							parentFragmentManager,
							ExerciseRecommendationSheet::class.java.toString(),
						)
				}
				// timePlayed is the slider progress, which is the position in milliseconds from
				// the last progress update.
				analytics.trackCompleteExercise(
					exercise = playerService?.getCurrentExercise(),
					timePlayed = ui.playerProgressSlider.progress.toLong(),
				)
				showReplayButton()
			}
		}
	}

	private fun updateProgress(
		durationMs: Long,
		progressMs: Long,
		remainingMs: Long,
	) {
		// A negative duration means it is not known yet, so both the slider and the texts stay as
		// they were.
		if (durationMs < 0L) return
		if (!isSeeking) {
			with(ui.playerProgressSlider) {
				max = durationMs.toInt()
				progress = progressMs.toInt()
			}
		}
		// Integer division truncates. Example: duration 300000, progress 125500 and remaining
		// 174500 show as 125 s elapsed and 174 s remaining.
		val progressSeconds = progressMs / 1000
		val remainingSeconds = remainingMs / 1000
		ui.elapsedTimeText.text = TimeFormatter.formatProgress(progressSeconds)
		ui.remainingTimeText.text = TimeFormatter.formatRemaining(remainingSeconds)
	}

	private fun showDescription(description: String?) {
		// A null or empty description hides both the container and its header.
		if (description.isNullOrEmpty()) {
			ui.descriptionContainer.invisible()
			ui.exerciseDescriptionHeader.invisible()
		} else {
			ui.descriptionContainer.show()
			ui.exerciseDescriptionHeader.show()
			ui.descriptionContainer.apply {
				// The composable content is replaced on each state emission, with the new
				// description captured.
				setContent {
					ThemedContent {
						Column(
							modifier = Modifier.verticalScroll(rememberScrollState()),
							verticalArrangement = Arrangement.Top,
							horizontalAlignment = Alignment.Start,
						) {
							Text(
								text = description,
								color = ThemeTokens.colors.textPrimary,
								style = ThemeTokens.typography.body,
							)
						}
					}
				}
			}
		}
	}

	private fun setDownloadedState(isDownloaded: Boolean) {
		ui.downloadIcon.isSelected = isDownloaded
		with (ui.downloadText) {
			if (isDownloaded)
				text = getString(R.string.player_downloaded)
			else text = getString(R.string.player_download)
		}
	}

	private fun setLabel(label: ExerciseColorModel?) {
		// The title's top margin depends on whether a label is shown. The cast requires the
		// title's parent to give it MarginLayoutParams.
		ui.labelView.setModel(label)
		(ui.titleText.layoutParams as ViewGroup.MarginLayoutParams).also { params ->
			params.setMargins(
				params.leftMargin,
				resources.getDimension(
					if (label == null) R.dimen.player_title_margin_top else R.dimen.player_title_margin_top_label,
				).toInt(),
				params.rightMargin,
				params.bottomMargin,
			)
		}.also {
			// Assigning layoutParams again is what makes the new margin take effect.
			ui.titleText.layoutParams = it
		}
	}

	private fun setFavoriteState(favorite: Boolean) {
		ui.favoriteIcon.isSelected = favorite
		ui.favoriteText.text = if (favorite)
			getString(R.string.player_remove_favorite)
		else getString(R.string.player_add_favorite)
	}

	private fun showPauseButton() {
		ui.playButton.visibility = View.GONE
		ui.pauseButton.visibility = View.VISIBLE
		ui.replayButton.visibility = View.GONE
	}

	private fun showPlayButton() {
		ui.playButton.visibility = View.VISIBLE
		ui.pauseButton.visibility = View.GONE
		ui.replayButton.visibility = View.GONE
	}

	private fun showReplayButton() {
		ui.playButton.visibility = View.GONE
		ui.pauseButton.visibility = View.GONE
		ui.replayButton.visibility = View.VISIBLE
	}

	private fun hapticTick() {
		// CONFIRM exists only from API 30 (R), so older devices get CONTEXT_CLICK instead.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			view?.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
		} else {
			view?.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
		}
	}

	private fun setProgramInfo(info: String) {
		ui.playerProgramInfo.text = info
		ui.playerProgramInfo.show()
	}

	private fun setTitle(title: String?) {
		// Reading progress here lets a newly loaded exercise show its duration before the ticker
		// runs.
		updateProgressFromService()
		ui.titleText.text = title
	}

	private fun syncPlaybackState() {
		// With no service, neither branch matches, because null == false is false and the state is
		// null, so the buttons stay as they are.
		if (playerService?.isPlaying() == false) {
			showPlayButton()
		} else if (playerService?.state == PlaybackState.PLAYING) {
			showPauseButton()
		}
	}

	private fun onPlayerUiEvent(event: PlayerEvent) =
		when (event) {
			is PlayerEvent.ShowExerciseDownloadCompleted -> hapticTick()
		}

	private fun bindPlayerService() {
		// BIND_AUTO_CREATE starts the service if needed. The fragment is the connection, and
		// onPause unbinds it.
		activity?.bindService(
			Intent(
				activity,
				PlayerService::class.java,
			),
			this,
			Context.BIND_AUTO_CREATE,
		)
	}

	private fun unbindPlayerService() {
		activity?.unbindService(this)
	}

	private fun updateProgressFromService() {
		playerService?.let {
			val duration = it.duration
			val progress = it.currentPosition
			// Remaining time is duration minus position; for example 300000 and 120000 give 180000
			// ms.
			updateProgress(
				durationMs = duration,
				progressMs = progress,
				remainingMs = duration - progress,
			)
		}
	}

	private fun registerServiceCallbacks() {
		// Listener lists live in the injected PlayerEventListener, outside this fragment, so they
		// must be removed again in onDestroyView.
		with(serviceCallbacks) {
			errorListeners.add(onErrorCallback)
			stateListeners.add(onStateCallback)
		}
	}

	/**
	 * Kept as fields so remove() gets the same lambda instance that add() stored.
	 */
	private val onErrorCallback: (Throwable) -> Unit = { throwable ->
		showErrorDialog(throwable)
	}

	private val onStateCallback: (PlaybackState) -> Unit = { state ->
		onPlayerStateChanged(state)
	}

	override fun onStart() {
		super.onStart()
		bubbleAnimator?.start()
	}

	/**
	 * Binding here, with the unbind in onPause, means the service is only connected while the
	 * screen is resumed.
	 */
	override fun onResume() {
		super.onResume()
		bindPlayerService()
		bubbleAnimator?.resume()
		playPendingConfetti()
	}

	/**
	 * Always returns true, so the back press counts as handled even when the host is not a
	 * PlayerNavigator.
	 */
	fun onBackPressed(): Boolean {
		(activity as? PlayerNavigator)?.navigateBack()
		return true
	}

	override fun onPause() {
		super.onPause()
		bubbleAnimator?.pause()
		unbindPlayerService()
	}

	override fun onStop() {
		// Dismissing here keeps the dialog from staying attached to a window that is no longer
		// shown.
		errorDialog.dismiss()
		bubbleAnimator?.cancel()
		super.onStop()
	}

	override fun onDestroyView() {
		super.onDestroyView()
		playJob?.cancel()
		// Removing the listeners stops later service states from touching views whose binding is
		// gone.
		with(serviceCallbacks) {
			errorListeners.remove(onErrorCallback)
			stateListeners.remove(onStateCallback)
		}
	}

	companion object
}
