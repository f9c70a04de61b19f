/*
 * Runs the daily-reminder settings screen: a view-bound switch row with a Compose title bar on
 * top. User input goes to RemindersViewModel. Its observed enabled and reminderTime values drive
 * the switch and the subtitle, and its events make the activity close, show a time picker, request
 * the notification permission or open the system notification settings. onResume refreshes the
 * permission state each time the screen comes back, for example after a visit to the system
 * settings.
 */
package nl.talrero.mindfulness.reminders

import android.Manifest
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.databinding.SwitchRowBinding
import app.header.TitleText
import app.theme.setThemedContent
import app.ui.button.BackButton
import app.ui.openNotificationSettings
import by.kirich1409.viewbindingdelegate.viewBinding
import nl.talrero.mindfulness.R
import nl.talrero.mindfulness.presentation.reminders.MoreNotificationsTracker
import nl.talrero.mindfulness.presentation.reminders.RemindersEvent
import nl.talrero.mindfulness.presentation.reminders.RemindersViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The daily reminder: on/off (needs the notification permission) and its time of day.
 */
class RemindersActivity : AppCompatActivity() {

    private val viewModel: RemindersViewModel by viewModel()
    private val tracker: MoreNotificationsTracker by inject()
    /**
     * The binding is only valid after setContentView has inflated the layout, so ui must not be
     * used before that.
     */
    private val ui: SwitchRowBinding by viewBinding(SwitchRowBinding::bind)

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * activity is started. The second argument is true only when permission was denied and no
     * rationale should be shown, which after a request usually means the system will not ask
     * again.
     */
    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            viewModel.onNotificationPermissionResult(
                granted,
                !granted && !shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
            )
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reminders)

        ui.composeView.setThemedContent {
            // Back presses from the Compose button go through the dispatcher, so they reach the
            // callback added below, just like the system back.
            val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
            TitleText(
                text = stringResource(R.string.settings_reminders),
                leading = { BackButton(onClick = { dispatcher?.onBackPressed() }, modifier = Modifier.size(24.dp)) }
            )
        }
        // Back is handed to the view model, and the activity finishes only on a CLOSE event.
        onBackPressedDispatcher.addCallback(this) { viewModel.onClose() }
        // A click (not a checked change) so that setting the state from the view model is not sent back.
        ui.toggle.setOnClickListener { viewModel.onReminderEnabledChanged(ui.toggle.isChecked) }
        ui.subtitle.setOnClickListener { viewModel.onTimePickerClicked() }

        // Setting isChecked here does not call the click listener, so there is no feedback loop.
        viewModel.enabled.observe(this) { ui.toggle.isChecked = it }
        // reminderTime is a pair: the first part is the time, read by showTimePicker, and the
        // second is the text shown as the subtitle.
        viewModel.reminderTime.observe(this) { (_, text) -> ui.subtitle.text = text }
        viewModel.eventsFlow.observe(this, ::onEvent)
    }

    override fun onResume() {
        super.onResume()
        tracker.trackMoreNotifications()
        viewModel.refreshPermissionState()
    }

    private fun onEvent(event: RemindersEvent) = when (event) {
        RemindersEvent.CLOSE -> finish()
        RemindersEvent.OPEN_TIME_PICKER -> showTimePicker()
        RemindersEvent.OPEN_NOTIFICATION_PERMISSIONS ->
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        RemindersEvent.OPEN_NOTIFICATION_SETTING -> openNotificationSettings()
    }

    private fun showTimePicker() {
        // If no time is loaded yet, the picker is not shown.
        val time = viewModel.reminderTime.value?.first ?: return
        // The last argument, true, opens the picker in 24-hour mode, starting from the current
        // hour and minute.
        TimePickerDialog(
            this,
            { _, hour, minute -> viewModel.onTimeSelected(hour, minute) },
            time.hourOfDay,
            time.minuteOfHour,
            true
        ).show()
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, RemindersActivity::class.java)
    }
}
