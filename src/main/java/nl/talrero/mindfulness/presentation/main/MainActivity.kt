/*
 * Hosts the app's main screen. It holds the tab navigation, a floating exercise player, snackbars
 * and login dialogs, and it routes incoming intents to news or link handling. onCreate sets up the
 * Compose nav bar, the floating player, the back handler and the flows from MainViewModel and
 * LinkingViewModel. onPostCreate then passes the launch intent through onNewIntent, so the first
 * launch and later intents both go through handleIntent. The player service is bound between
 * onResume and onPause, and its binder is what the floating player buttons and the link-driven
 * player check talk to. Tab state flows both ways: nav bar clicks call selectScreen, and the
 * NavController destination listener reports the shown tab back to MainViewModel.
 */
package nl.talrero.mindfulness.presentation.main

import analytics.AnalyticsTracker
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import androidx.activity.OnBackPressedCallback
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.NavHostFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.jalsanix.utility.utils.android.extensions.collectWhenCreated
import com.jalsanix.utility.utils.android.extensions.getIntegerExtra
import deeplink.LinkingError
import deeplink.LinkingEvent
import deeplink.LinkingNavigation
import events.EventDispatcher
import exercisestate.ExerciseState
import app.ui.createAlertDialog
import app.ui.mergeIntent
import app.ui.showComposeSnackbar
import app.ui.showComposeSnackbarStyled
import app.ui.showConfirmationSnackbar
import app.ui.showProgressSnackbar
import exercise.feedback.FeedbackDialogController
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.combine
import ui.locals.LocalActivity
import logging.Logger
import app.navbar.NavBar
import navitem.toNavItem
import nl.talrero.mindfulness.R
import nl.talrero.mindfulness.account.LoginConsentFragment
import nl.talrero.mindfulness.databinding.ActivityMainBinding
import nl.talrero.mindfulness.generic.mvvm.retrieveWhenStarted
import nl.talrero.mindfulness.presentation.linking.LinkingViewModel
import nl.talrero.mindfulness.presentation.more.news.NewsDetailsNavigator
import nl.talrero.mindfulness.presentation.more.news.details.NewsDetailsActivity
import nl.talrero.mindfulness.presentation.player.floating.FloatingPlayer
import nl.talrero.mindfulness.presentation.player.service.PlaybackController
import nl.talrero.mindfulness.presentation.player.service.PlayerService
import nl.talrero.mindfulness.presentation.player.ui.ExercisePlayerActivity
import nl.talrero.mindfulness.program.detail.ProgramDetailActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.exercise2.CompletedExercise
import referrer.ReferrerLinkReader
import snackbar.SnackbarType
import uistate.LinkingUiState
import screens.MainScreen
import app.theme.AppDimens
import app.theme.setThemedContent
import ui.text.UiText

/**
 * Extends ExercisePlayerActivity, which supplies isPlayerViewVisible, showPlayer and navigateBack.
 * The activity is itself the ServiceConnection passed to bindService, so the two connection
 * callbacks below are what set and clear playerServiceBinder.
 */
class MainActivity : ExercisePlayerActivity(), ServiceConnection {

    // Controllers / Other
    private val newsController by lazy { NewsDetailsNavigator(this) }
    /**
     * Koin resolves this on first access; its only use here is handing it to
     * FeedbackDialogController at startup.
     */
    private val analyticsTracker: AnalyticsTracker by inject()

    // ViewModels
    private val mainViewModel: MainViewModel by viewModel()
    private val linkingViewModel: LinkingViewModel by viewModel()

    /**
     * Started or stopped by freshInstallState in observeViewModel, never from lifecycle callbacks.
     */
    private val referrerLinkReader: ReferrerLinkReader by inject()

	// Components
	private val navController by lazy {
        (supportFragmentManager.findFragmentById(R.id.bottomNavigation) as NavHostFragment).navController
    }

    // View Binding
    private val ui: ActivityMainBinding by viewBinding(ActivityMainBinding::bind)

    // Snackbars
    private var snackbar: Snackbar? = null
    /**
     * This snackbar is not stored in the snackbar field, so dismissSnackbar cannot close it.
     */
    private fun showNetworkErrorSnackbar() { ui.snackbarContainer.showComposeSnackbar(R.string.error_text_network, R.drawable.ic_warning) }
    /**
     * Only the progress snackbar is kept, so that HideLoginLoading can dismiss it once login
     * finishes.
     */
    private fun showLoginProgressSnackbar() { snackbar = ui.snackbarContainer.showProgressSnackbar(R.string.snackbar_authenticate_user) }
    private fun showNotificationSnackbar() { ui.snackbarContainer.showConfirmationSnackbar(R.string.snackbar_remote_notification_permission) }
    /**
     * Does nothing when no progress snackbar has been shown yet.
     */
    private fun dismissSnackbar() { snackbar?.dismiss() }

    // Dialogs
    private fun showNotMemberDialog() {
        // Both login dialogs have one button, and it finishes the activity after dismissing.
        createAlertDialog(R.string.logged_out_dialog_title, R.string.logged_out_dialog_message, R.string.close_app, onPositiveClick = { dialog -> dialog.dismiss(); finish() }).show()
    }
    private fun showSessionExpiredDialog() {
        createAlertDialog(R.string.expired_dialog_title, R.string.expired_dialog_message, R.string.close_app, onPositiveClick = { dialog -> dialog.dismiss(); finish() }).show()
    }

	// ServiceConnection
	private var playerServiceBinder: PlaybackController? = null

	/**
	 * Counterpart of bindPlayerService: the service is bound in onResume and unbound in onPause,
	 * so the calls stay paired.
	 */
	private fun unbindPlayerService() = unbindService(this)

	private fun bindPlayerService() {
		// BIND_AUTO_CREATE starts the service if needed. The binder arrives later in
		// onServiceConnected, so playerServiceBinder is null until then and every use goes through
		// a safe call.
		bindService(
			Intent(this, PlayerService::class.java),
			this,
			Context.BIND_AUTO_CREATE
		)
	}

	/**
	 * Maps each login event from MainViewModel to exactly one snackbar or dialog; collected only
	 * while started (see onCreate).
	 */
	private fun handleEvent(event: LoginUiEvent) {
        when (event) {
            is LoginUiEvent.ShowLoginLoading -> showLoginProgressSnackbar()
            is LoginUiEvent.HideLoginLoading -> dismissSnackbar()
            is LoginUiEvent.ShowLoginSucceeded -> showNotificationSnackbar()
            is LoginUiEvent.ShowLoginError -> showNetworkErrorSnackbar()
            is LoginUiEvent.ShowUserSessionExpiredError -> showSessionExpiredDialog()
            is LoginUiEvent.ShowUserIsNotAMemberError -> showNotMemberDialog()
        }

    }

    /**
     * Check order matters: a "newsIdentifier" extra wins over any data URI. Otherwise the URI host
     * picks app-link or deeplink handling. With no data, host is null and handleDeeplink receives
     * null.
     */
    private fun handleIntent(intent: Intent) {
        Logger.debug("Handle intent ${intent.data}")
        val newsIdentifier = intent.getStringExtra("newsIdentifier")
        when {
            newsIdentifier != null -> newsController.openNewsDetails(newsIdentifier)
            intent.data?.host == "app.meditation.example" -> linkingViewModel.handleAppLink(intent.data)
            else -> linkingViewModel.handleDeeplink(intent.data)
        }
    }

	/**
	 * Errors become snackbars; ShowLoginFlow opens the consent dialog, whose result is reported
	 * back to MainViewModel.
	 */
	private fun handleLinkingEvent(linkingEvent: LinkingEvent) {
        when (linkingEvent) {
            is LinkingEvent.ShowLinkingError -> showLinkingError(linkingEvent.error)
            is LinkingEvent.ShowLoginFlow -> showLoginFragment()
        }
    }

    /**
     * Each link target opens its own activity on top of this one; the program also carries the
     * deeplink identifier.
     */
    private fun handleLinkingNavigation(linkingNavigation: LinkingNavigation) {
        when (linkingNavigation) {
            is LinkingNavigation.OpenProgram -> {
                startActivity(
                    ProgramDetailActivity.createIntent(
						this,
                        linkingNavigation.id,
                        linkingNavigation.deeplinkIdentifier
                    )
                )
            }
            is LinkingNavigation.OpenNews -> startActivity(NewsDetailsActivity.createIntent(this, linkingNavigation.id))
        }
    }

    private fun showErrorFromExtra() {
        // Reads the string resource id put in by createErrorIntent; if the extra is absent, no
        // snackbar is shown.
        intent.getIntegerExtra("EXTRA_ERROR")?.let {
            ui.snackbarContainer.showComposeSnackbar(it, R.drawable.ic_warning)
        }
    }

    private fun postStartupEvent(savedInstanceState: Bundle?) {
        // Only on first creation, so recreation after a configuration change with saved state does
        // not post the feedback controller again.
        if (savedInstanceState == null) {
            EventDispatcher.getInstance().post(FeedbackDialogController(this, analyticsTracker))
        }
    }

    private fun setupFloatingPlayer() {
        ui.floatingExercisePlayer.setThemedContent {
            CompositionLocalProvider(LocalActivity provides this@MainActivity) {
                // Each callback is a no-op while no service is bound. Rewind example: at position
                // 45,000 ms, seekTo receives 45,000 − 30,000 = 15,000.
                FloatingPlayer(
                    onRewindClick = {
                        // Jump back 30 seconds
                        playerServiceBinder?.let { binder ->
                            binder.seekTo(binder.currentPosition - 30.seconds.inWholeMilliseconds)
                        }
                    },
                    onPause = { playerServiceBinder?.pause() },
                    onPlay = { playerServiceBinder?.resume() },
                    onStartPlayer = { playerServiceBinder?.play(playFromFloatingPlayer = true) },
                    modifier = Modifier.padding(AppDimens.padXL)
                )
            }
        }
    }

    private fun setupNavigationBar() {
        ui.mainNavigationBar.setThemedContent {
            // Recomposes the bar when screenStateFlow changes, collecting only while the activity
            // is at least started.
            val uiState by mainViewModel.screenStateFlow.collectAsStateWithLifecycle()
            NavBar(
                uiState.items,
                onClick = {
                    selectScreen(it.value)
                },
                uiState.displayMoreIndicator
            )
        }

        // Keeps the bar's selection in sync when navigation does not come from a tab click, such
        // as a back press. Destinations not listed leave the selection unchanged.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when(destination.id) {
                R.id.startFragment -> mainViewModel.selectScreen(MainScreen.Start.toNavItem())
                R.id.collectionsFragment -> mainViewModel.selectScreen(MainScreen.Collections.toNavItem())
                R.id.programsFragment -> mainViewModel.selectScreen(MainScreen.Programs.toNavItem())
                R.id.exerciseFragment -> mainViewModel.selectScreen(MainScreen.Exercise.toNavItem())
                R.id.moreFragment -> mainViewModel.selectScreen(MainScreen.More.toNavItem())
            }
        }
    }

	/**
	 * combine emits only after both flows have emitted once, then again whenever either one
	 * changes.
	 */
	private fun observeViewModel() {
        // Pairs the exercise state of the main screen with the one of the opened link
        combine(
			mainViewModel.exerciseStateFlow,
			linkingViewModel.uiState
		) { mainState, linkingState -> mainState to linkingState }
			.collectWhenCreated(this) { (mainState, linkingState) ->
				when {
					// A successful link takes priority over the main screen's exercise. If the
					// player is visible and the bound service already plays that exercise id,
					// nothing happens. With no binder, the ids differ and the player is shown.
					linkingState is LinkingUiState.Success -> {
						// Only show the player when it is hidden or plays another exercise
						if (isPlayerViewVisible.not()
							|| playerServiceBinder?.getCurrentExercise()?.id != linkingState.exercise.id
						) {
							showPlayer(
								exerciseIdentifier = CompletedExercise(linkingState.exercise.id),
								title = linkingState.exercise.title,
								labelText = linkingState.exercise.label?.text,
								confetti = linkingState.confetti
							)
						}
					}
					// Only when no link is in progress; the exercise is preloaded rather than
					// shown full screen.
					linkingState is LinkingUiState.Idle && mainState is ExerciseState.Success -> {
						// Loaded into the player, so the floating player shows it.
						PlayerService.start(
							this,
							preLoadPlayer = true,
							exerciseIdentifier = mainState.exercise,
							type = "program",
							title = mainState.exercise.title,
							labelText = mainState.exercise.label?.text
						)
					}
				}
			}

        // Link navigation and link errors arrive on separate flows, each unwrapped through
        // getContentIfNotHandled before acting.
        linkingViewModel.exerciseEvents.collectWhenCreated(this) { event ->
            event?.getContentIfNotHandled()?.let { linkingNavigation -> handleLinkingNavigation(linkingNavigation) }
        }

        linkingViewModel.errorEvents.collectWhenCreated(this) { event ->
            event?.getContentIfNotHandled()?.let { linkingEvent -> handleLinkingEvent(linkingEvent) }
        }

        // Referrer links are only listened for while the install counts as fresh; any other value
        // stops listening.
        linkingViewModel.freshInstallState.collectWhenCreated(this) { isFresh ->
            if (isFresh) {
                referrerLinkReader.startListening(linkingViewModel::onReferrerLinkReceived)
            } else {
                referrerLinkReader.stopListening()
            }
        }
    }

	/**
	 * Enabled from creation, so this callback receives every back press this activity gets.
	 */
	private fun setupNavigationBackHandler() {
		onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
			override fun handleOnBackPressed() {
				// The player overlay closes first, before any tab navigation is considered.
				if (isPlayerViewVisible) {
					navigateBack()
					return
				}
				val currentDestinationId = navController.currentDestination?.id
				// Start destination of the graph that contains the current destination; null when
				// there is no current destination.
				val startDestinationId = navController.currentDestination?.parent?.startDestinationId
				when {
					// Leave the app instead of popping the start destination
					currentDestinationId != null && currentDestinationId == startDestinationId -> moveTaskToBack(false)
					// popBackStack returns false when nothing could be popped; then the task moves
					// to the background instead of finishing the activity.
					!navController.popBackStack() -> moveTaskToBack(false)
				}
			}
		})
	}

	private fun showLinkingError(error: LinkingError) {
        // Exercise errors show their own resource text; login errors reuse the generic network
        // snackbar.
        when (error) {
			is LinkingError.Exercise -> ui.snackbarContainer.showComposeSnackbar(
                (error.message as UiText.Res).resId,
                R.drawable.ic_warning
            )
            is LinkingError.Login -> showNetworkErrorSnackbar()
        }
    }

    private fun showLoginFragment() {
        // Registered before the dialog is shown, so its result is not missed. A missing or false
        // result flag is ignored.
        supportFragmentManager.setFragmentResultListener("LOGIN_REQUEST_KEY", this) { _, bundle ->
            if (bundle.getBoolean("LOGIN_RESULT_SUCCESSFUL_KEY", false)) {
                mainViewModel.onVGZLoginConsentGiven()
            }
        }

        LoginConsentFragment.newInstance().show(supportFragmentManager, "LOGIN_FRAGMENT_KEY")
    }

    /** Whether the player covers the screen, so a tab's messages go to its own snackbar host. */
    fun isShowingOverlay() = isPlayerViewVisible

    /**
     * Normal uses the styled snackbar; Error uses the plain one. Both post to the same container.
     */
    fun showSnackbar(snackbarType: SnackbarType, @StringRes text: Int, @DrawableRes icon: Int) {
        when (snackbarType){
            SnackbarType.Normal -> ui.snackbarContainer.showComposeSnackbarStyled(text, icon)
            SnackbarType.Error -> ui.snackbarContainer.showComposeSnackbar(text, icon)
        }
    }

    /**
     * setContentView must come before the setup calls, since they use binding views and
     * navController.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_main)
		setupNavigationBar()
		setupFloatingPlayer()
		setupNavigationBackHandler()
		postStartupEvent(savedInstanceState)
		showErrorFromExtra()
		observeViewModel()
		// Login events are collected only while the activity is started, and each one goes to
		// handleEvent.
		mainViewModel.getLoginEventsFlow().retrieveWhenStarted(
			lifecycleOwner = this,
			collector = ::handleEvent
		)
	}

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Skipped on recreation, so a restored activity does not handle its launch link or news id
        // a second time.
        if (savedInstanceState == null) {
            intent?.let {
                onNewIntent(it)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Also reached from onPostCreate for the launch intent.
        handleIntent(intent)
    }

    override fun onResume() {
		// Bound on every resume. The binder may still be null while paused-to-resumed transitions
		// settle, until onServiceConnected runs.
		bindPlayerService()
		super.onResume()
    }

    override fun onPause() {
        unbindPlayerService()
        super.onPause()
    }

    companion object {
        fun createIntent(context: Context, showPlayer: Boolean = false, currentIntent: Intent? = null) = Intent(context, MainActivity::class.java).apply {
            // An existing intent can be merged in through currentIntent so its extras and data
            // travel along.
            putExtra("SHOW_PLAYER", showPlayer)
            currentIntent?.let { intent -> mergeIntent(intent) }
        }

        fun createErrorIntent(context: Context, @StringRes errorStringResId: Int?): Intent = Intent(context, MainActivity::class.java).apply {
            // CLEAR_TOP: if MainActivity is already in the task, activities above it are removed
            // and it receives this intent.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("EXTRA_ERROR", errorStringResId)
        }
    }

    // ServiceConnection
	override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        Logger.debug("Service connected")
		playerServiceBinder = null
		// A binder of any other type makes the safe cast yield null, leaving the player controls
		// inactive.
		playerServiceBinder = (service as? PlayerService.LocalBinder)?.service
	}


    override fun onServiceDisconnected(name: ComponentName?) {
        Logger.debug("Service Disconnected")
		// Android calls this when the service's connection is lost, not on unbindService; onPause
		// does not route through here.
		playerServiceBinder = null
	}

    fun selectScreen(screen: MainScreen) {
        // Reported as a bottom-nav interaction before navigating. The destination listener then
        // calls selectScreen again for the new destination, without this flag.
        mainViewModel.selectScreen(screen.toNavItem(), interactionFromBottomNavigation = true)
        when (screen) {
            MainScreen.Start -> navController.navigate(R.id.toStart)
            MainScreen.Exercise -> navController.navigate(R.id.toExercise)
            MainScreen.Programs -> navController.navigate(R.id.toPrograms)
            MainScreen.Collections -> navController.navigate(R.id.toCollections)
            MainScreen.More -> navController.navigate(R.id.toMore)
        }
    }
}
