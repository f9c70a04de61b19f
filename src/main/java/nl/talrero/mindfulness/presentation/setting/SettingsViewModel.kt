/*
 * Holds the settings screen's state and turns its toggles into stored preferences, subscription
 * changes and one-shot UI events. The first read of uiState starts the collectors for the
 * reminder, finished-sound and ask-mood preferences and takes a permission snapshot; each
 * collector copies new values into one MutableStateFlow. Turning notifications on needs the
 * notification permission. Without it, the UI receives PermissionRequiredEvent or
 * RequestPermissionEvent, and its answer comes back through onPermissionResult.
 */
package nl.talrero.mindfulness.presentation.setting

import event.EventFlow
import logging.Logger
import mvvm.EventChannel
import nl.talrero.mindfulness.presentation.setting.model.SettingsEvent
import nl.talrero.mindfulness.presentation.setting.model.SettingsUiState
import permission.NotificationHelper
import reminders.ObserveReminderTime
import reminders.ObserveRemindersEnabled
import subscription.AreSubscriptionsEnabled
import subscription.DisableSubscriptions
import subscription.EnableSubscriptions
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalsanix.utility.utils.android.extensions.launchCatching
import com.jalsanix.utility.utils.android.extensions.launchCatchingOnIO
import com.jalsanix.utility.utils.coroutines.SerialJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl.talrero.mindfulness.domain.player.ExerciseFinishedHandler
import nl.talrero.mindfulness.domain.user.ObserveOnboardingCompleted
import nl.talrero.mindfulness.domain.user.ObserveUserPreferenceDate
import nl.talrero.mindfulness.domain.user.SetUserPreference
import nl.talrero.mindfulness.domain.user.UpdateUserPreference
import org.joda.time.LocalTime

class SettingsViewModel(
    private val observeReminderTime: ObserveReminderTime,
    private val observeAreRemindersEnabled: ObserveRemindersEnabled,
    private val areSubscriptionsEnabled: AreSubscriptionsEnabled,
    private val enableSubscriptions: EnableSubscriptions,
    private val disableSubscriptions: DisableSubscriptions,
    private val playExerciseFinishedSound: ExerciseFinishedHandler,
    private val isExerciseFinishedSoundEnabled: ObserveOnboardingCompleted,
    private val storeExerciseFinishedSoundEnabled: SetUserPreference,
    private val observeAskMoodEnabled: ObserveUserPreferenceDate,
    private val storeAskMoodEnabled: UpdateUserPreference,
    private val permissionProvider: NotificationHelper,
) : ViewModel() {

    /**
     * Passed only to the finished-sound collector's launch.
     */
    private val serialJob = SerialJob()

    /**
     * Single source of the screen state; every write goes through update with copy, so writers
     * change only their own field and keep the rest.
     */
    private val mutableState = MutableStateFlow(SettingsUiState())

    // Observing starts on the first access of the state.
    val uiState: StateFlow<SettingsUiState> by lazy {
        // These run once, because the lazy block runs only on the first access; the screen reads
        // the permission state again on each resume.
        observeRemindersData()
        refreshPermissionState()
        observeFinishedSoundEnabled()
        observeIsAskMoodEnabled()
        mutableState.asStateFlow()
    }

    /**
     * One-shot events such as opening system settings or asking for permission, kept apart from
     * the state so a new collector does not replay them.
     */
    private val eventChannel = EventChannel<SettingsEvent>()
    val eventFlow: EventFlow<SettingsEvent> = eventChannel.asEventFlow()

    fun onMoodSwitchToggled(isEnabled: Boolean) {
        // A failed write is logged and leaves the state unchanged; the switch only reflects the
        // new value once the observed ask-mood flow emits it.
        viewModelScope.launchCatching(onError = { Logger.e(it) }) {
            storeAskMoodEnabled.update(isEnabled)
        }
    }

    /**
     * Sends an event to the UI so that it triggers a permission request to the user.
     */
    fun requestPermission() {
        eventChannel.send(SettingsEvent.RequestPermissionEvent)
    }

    /**
     * Handles the result of the permission request: a grant turns the subscriptions on, a denial
     * leaves them off.
     */
    fun onPermissionResult(granted: Boolean, deniedPermanently: Boolean = false) {
        // A permanent denial sends the user to system settings and leaves notificationsEnabled as
        // it was; granted=true ignores deniedPermanently.
        if (!granted && deniedPermanently) {
            eventChannel.send(SettingsEvent.OpenSettingsEvent)
            return
        }
        // A grant enables subscriptions even when the switch was toggled off, because
        // onSubscriptionsToggled drops the switch value while asking for permission.
        if (granted) onSubscriptionsEnabled() else mutableState.update { it.copy(notificationsEnabled = false) }
    }

    fun playFinishedSound() {
        playExerciseFinishedSound.onExerciseFinished()
    }

    fun setExerciseFinishedSoundEnabled(isEnabled: Boolean) {
        // Called directly and not launched; exerciseFinishedSoundEnabled changes only when the
        // observed flow emits the stored value.
        storeExerciseFinishedSoundEnabled.setEnabled(isEnabled)
    }

    fun onSubscriptionsToggled(switchEnabled: Boolean) {
        // Without permission the requested value is dropped and the switch state stays as it was
        // until onPermissionResult runs.
        if (permissionProvider.hasPermission()) {
            applySubscriptionsEnabled(switchEnabled)
        } else {
            eventChannel.send(SettingsEvent.PermissionRequiredEvent)
        }
    }

    private fun updateReminderTime(remindersEnabled: Boolean, remindersTime: LocalTime) {
        mutableState.update {
            // Joda pattern HH:mm gives a zero-padded 24-hour time, so 7:05 becomes "07:05". A
            // disabled reminder stores null instead.
            if (remindersEnabled) it.copy(reminderTime = remindersTime.toString("HH:mm"))
            else it.copy(reminderTime = null)
        }
    }

    private fun onSubscriptionsEnabled() {
        // The subscription change is applied before the state says notifications are on.
        enableSubscriptions.invoke()
        mutableState.update { it.copy(notificationsEnabled = true) }
    }

    private fun onSubscriptionsDisabled() {
        disableSubscriptions.invoke()
        mutableState.update { it.copy(notificationsEnabled = false) }
    }

    private fun applySubscriptionsEnabled(enabled: Boolean) = if (enabled) {
        onSubscriptionsEnabled()
    } else {
        onSubscriptionsDisabled()
    }

    private fun observeFinishedSoundEnabled() {
        launchCatchingOnIO(serialJob, onError = { Logger.e(it) }) {
            isExerciseFinishedSoundEnabled().collect { enabled ->
                mutableState.update {
                    it.copy(exerciseFinishedSoundEnabled = enabled)
                }
            }
        }
    }

    private fun observeIsAskMoodEnabled() {
        viewModelScope.launchCatching(onError = { Logger.e(it) }) {
            observeAskMoodEnabled().collect { enabled ->
                mutableState.update {
                    it.copy(askMoodEnabled = enabled)
                }
            }
        }
    }

    private fun observeRemindersData() = viewModelScope.launch {
        // Emits only after both flows have emitted once, then on every change of either flow,
        // paired with the latest value of the other.
        combine(
            observeAreRemindersEnabled.invoke(),
            observeReminderTime.invoke()
        ) { remindersEnabled, remindersTime ->
            remindersEnabled to remindersTime
        }.collect { (remindersEnabled, remindersTime) ->
            updateReminderTime(remindersEnabled, remindersTime)
        }
    }

    fun refreshPermissionState() {
        // Both conditions must hold. With subscriptions stored as enabled but the permission
        // revoked in system settings, the switch shows off.
        val subscriptionsEnabled = areSubscriptionsEnabled.invoke() && permissionProvider.hasPermission()
        mutableState.update { it.copy(notificationsEnabled = subscriptionsEnabled) }
    }

    companion object
}
