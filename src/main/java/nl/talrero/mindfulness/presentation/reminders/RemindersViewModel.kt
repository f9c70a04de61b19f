/*
 * Backs the reminders settings screen with two LiveData states, whether reminders count as on and
 * the reminder time, plus a stream of RemindersEvent actions for the screen to act on. Each state
 * starts its observing coroutine in viewModelScope only when it is first read. The on state joins
 * the stored setting with a notification permission check that refreshPermissionState reruns.
 * Toggling without permission resets the switch and asks the screen to request permission.
 */
package nl.talrero.mindfulness.presentation.reminders

import reminders.ObserveRemindersEnabled
import reminders.ObserveReminderTime
import reminders.ReminderNotifier
import app.repository.ReminderRepository
import reminders.ReminderScheduler
import app.events.EventChannel
import permission.NotificationHelper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalsanix.utility.utils.android.extensions.launchCatching
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import nl.talrero.mindfulness.domain.user.SaveClosedNotificationSettings
import org.joda.time.LocalTime

class RemindersViewModel(
    private val enableReminders: ReminderScheduler,
    private val disableReminders: ReminderRepository,
    private val setClosedNotificationSettings: SaveClosedNotificationSettings,
    private val observeRemindersEnabled: ObserveRemindersEnabled,
    private val observeReminderTime: ObserveReminderTime,
    private val setReminderTime: ReminderNotifier,
    private val permissionProvider: NotificationHelper
) : ViewModel() {
    private val events = EventChannel<RemindersEvent>()
    val eventsFlow: LiveData<RemindersEvent> = events

    private val enabledState = MutableLiveData<Boolean>()
    /**
     * Starting with one replayed Unit lets combine emit as soon as the setting first emits, before
     * any refresh is requested.
     */
    private val permissionChecks = MutableSharedFlow<Unit>(replay = 1).apply { tryEmit(Unit) }

    // Observation starts on first access
    private val enabledStateFlow by lazy {
        observeRemindersEnabledState()
        enabledState
    }
    /**
     * The first read runs the lazy block and starts observing; later reads return the same
     * LiveData without starting another coroutine.
     */
    val enabled: LiveData<Boolean> get() = enabledStateFlow

    private val reminderTimeState = MutableLiveData<Pair<LocalTime, String>>()
    private val reminderTimeFlow by lazy {
        loadRemindersTime()
        reminderTimeState
    }
    val reminderTime: LiveData<Pair<LocalTime, String>> get() = reminderTimeFlow

    private fun applyReminderEnabled(enabled: Boolean) {
        if (enabled) enableReminders() else disableReminders.disableReminder()
    }

    private fun loadRemindersTime() = viewModelScope.launchCatching {
        observeReminderTime().collectLatest { localTime ->
            reminderTimeState.postValue(Pair(localTime, localTime.toString("HH:mm")))
        }
    }

    private fun observeRemindersEnabledState() = viewModelScope.launchCatching {
        // Reminders count as on only if the setting is on and permission is held. Permission is
        // checked when the setting emits and on each refreshPermissionState.
        combine(observeRemindersEnabled(), permissionChecks) { notificationsEnabled, _ ->
            notificationsEnabled && permissionProvider.hasPermission()
        }.collectLatest {
            enabledState.postValue(it)
        }
    }

    /** Reads the permission again, as it may have changed in the system settings. */
    fun refreshPermissionState() {
        permissionChecks.tryEmit(Unit)
    }

    fun onClose() {
        // Stores the closed flag before the CLOSE event is sent.
        setClosedNotificationSettings(true)
        events.send(RemindersEvent.CLOSE)
    }

    fun onNotificationPermissionResult(granted: Boolean, permanently: Boolean) {
        // A denial that can still be asked again sends no event; only a permanent denial opens the
        // system setting.
        if (granted.not() && permanently) {
            events.send(RemindersEvent.OPEN_NOTIFICATION_SETTING)
        }
    }

    fun onReminderEnabledChanged(enabled: Boolean) {
        when (permissionProvider.hasPermission()) {
            true -> applyReminderEnabled(enabled)
            false -> {
                // Resets the switch to off without touching the stored setting; value is set
                // directly, so this must run on the main thread.
                enabledState.value = false
                events.send(RemindersEvent.OPEN_NOTIFICATION_PERMISSIONS)
            }
        }
    }

    fun onTimePickerClicked() {
        events.send(RemindersEvent.OPEN_TIME_PICKER)
    }

    fun onTimeSelected(hour: Int, minute: Int) {
        // Joda LocalTime rejects hours outside 0–23 and minutes outside 0–59 by throwing.
        setReminderTime(LocalTime(hour, minute))
    }

    companion object
}
