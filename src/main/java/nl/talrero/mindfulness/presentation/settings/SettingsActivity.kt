package nl.talrero.mindfulness.presentation.settings

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import app.theme.setThemedContent
import app.ui.setDebouncedClickListener
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jalsanix.utility.utils.android.extensions.collectWhenStarted
import com.jalsanix.utility.utils.android.extensions.invisible
import com.jalsanix.utility.utils.android.extensions.show
import nl.talrero.mindfulness.R
import nl.talrero.mindfulness.databinding.ActivitySettingsBinding
import nl.talrero.mindfulness.presentation.setting.SettingsViewModel
import nl.talrero.mindfulness.presentation.setting.model.SettingsUiState
import nl.talrero.mindfulness.presentation.setting.model.SettingsEvent
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsActivity : AppCompatActivity() {

    private val settings by viewModel<SettingsViewModel>()
    private val settingsAnalytics by inject<SettingsAnalytics>()
    private val settingsNavigator by lazy {
        SettingsNavigator(this)
    }

    /**
     * BIND attaches to the view already set as content, so setContentView must run before the
     * first binding access in onCreate.
     */
    private val binding: ActivitySettingsBinding by viewBinding(ActivitySettingsBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)

        // Listeners and the toolbar read binding, so this order after setContentView is required.
        bindClickListeners()
        setupToolbar()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a return from reminders or system settings is tracked again as
        // an open.
        settingsAnalytics.trackMoreSettingsOpened()
        // The permission may have changed in the system settings meanwhile.
        settings.refreshPermissionState()
    }

    /** Binds all click/check listeners of the screen. */
    private fun bindClickListeners() = with(binding) {
        actionRow.setOnClickListener { onRemindersRowClicked(it) }
        footerLabel.setOnClickListener { settingsNavigator.openSettingsScreen() }
        switchC.setOnClickListener { onNotificationToggleClicked(it) }
        // Debounced so rapid taps don't start several previews.
        settingsGongPreviewButton.setDebouncedClickListener(settings::playFinishedSound)
        // Unlike the click listeners, this also fires when bindState sets isChecked, so every
        // state update forwards the sound value back to the ViewModel.
        switchA.setOnCheckedChangeListener { _, _ -> onSoundToggleChanged() }
        switchB.setOnClickListener { onAskMoodToggleClicked(it) }
    }

    /** Forwards a click on the reminders row to the ViewModel. */
    private fun onRemindersRowClicked(view: View) {
        settings.requestPermission()
    }

    /** Forwards notification subscription toggle changes from UI to ViewModel. */
    private fun onNotificationToggleClicked(view: View) {
        // Click listeners run after the switch flips, so isChecked is already the new value.
        settings.onSubscriptionsToggled(binding.switchC.isChecked)
        // Without the permission the state stays as it was, which the switch then shows again.
        binding.switchC.isChecked = settings.uiState.value.notificationsEnabled
    }

    /** Forwards ask-mood toggle changes from UI to ViewModel. */
    private fun onAskMoodToggleClicked(view: View) {
        settings.onMoodSwitchToggled(binding.switchB.isChecked)
    }

    /** Sets up the toolbar with its back button. */
    private fun setupToolbar() {
        val toolbarContent: @Composable () -> Unit = SettingsToolbarContent.toolbarContent
        binding.settingsToolbar
            .setThemedContent(toolbarContent)
    }

    /** Collects state and one-time events from [SettingsViewModel] for the activity lifecycle. */
    private fun observeViewModel() {
        settings.uiState.collectWhenStarted(this, ::bindState)
        // A null event or content already taken is skipped.
        settings.eventFlow.collectWhenStarted(this) { event ->
            event?.getContentIfNotHandled()?.let { dispatchActionInternal(it) }
        }
    }

    /** Forwards the sound toggle state to the ViewModel. */
    private fun onSoundToggleChanged() {
        settings.setExerciseFinishedSoundEnabled(isEnabled = binding.switchA.isChecked)
    }

    /**
     * Sends the notification permission result to the ViewModel. A denial after which the system
     * no longer wants a rationale is permanent: the dialog will not show again.
     */
    private fun onNotificationPermissionResult(result: Boolean) {
        settings.onPermissionResult(result, !result && !shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS))
    }

    /** Requests notification permission using runtime permission result launcher. */
    private fun requestNotificationPermission() {
        notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }

    /**
     * Registered as a property initializer so it exists before the activity is started, as the
     * Activity Result API requires.
     */
    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), ::onNotificationPermissionResult)

    /** Hides reminders summary text. */
    private fun hideRemindersBody() = with(binding) {
        settingsRemindersBody.invisible()
    }

    /** Shows reminders summary text. */
    private fun showRemindersTime(remindersTime: String) = with(binding) {
        settingsRemindersBody.run {
            text = remindersTime
            show()
        }
    }

    /** Sets the state of the sound toggle shown in UI. */
    private fun setSoundEnabled(isEnabled: Boolean) = with(binding) {
        switchA.isChecked = isEnabled
    }

    /** Sets the state of the ask-mood toggle shown in UI. */
    private fun setAskMoodEnabled(isEnabled: Boolean) = with(binding) {
        switchB.isChecked = isEnabled
    }

    /** Sets the state of the notifications toggle shown in UI. */
    private fun setNotificationsEnabled(toggleNotificationStatus: Boolean) = with(binding) {
        switchC.isChecked = toggleNotificationStatus
    }

    /** Renders the reminders text and toggle states from a [SettingsUiState]. */
    private fun bindState(state: SettingsUiState) {
        // A null reminders time hides the summary instead of showing stale text.
        state.reminderTime?.let(::showRemindersTime) ?: hideRemindersBody()

        setSoundEnabled(isEnabled = state.exerciseFinishedSoundEnabled)
        setNotificationsEnabled(toggleNotificationStatus = state.notificationsEnabled)
        setAskMoodEnabled(isEnabled = state.askMoodEnabled)
    }

    /** Central dispatcher for activity side-effect actions (e.g. opening settings screen). */
    private fun dispatchActionInternal(event: SettingsEvent) = when (event) {
        SettingsEvent.RequestPermissionEvent -> settingsNavigator.openReminders()
        SettingsEvent.OpenSettingsEvent -> settingsNavigator.openSettingsScreen()
        SettingsEvent.PermissionRequiredEvent -> requestNotificationPermission()
    }

    companion object {
        fun createIntent(context: Context): Intent =
            Intent(context, SettingsActivity::class.java)
    }
}
