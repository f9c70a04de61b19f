/*
 * Keeps one daily wake-up alarm in step with the reminder settings in ReminderStorage, and mirrors
 * the enabled flag and the time in state flows for observers. Each change writes storage first;
 * reschedule then reads it back, cancels the old alarm by request code and sets a new repeating
 * one.
 */
package reminders

import android.app.AlarmManager
import app.repository.ReminderRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.joda.time.DateTime
import org.joda.time.LocalTime

class AlarmReminderScheduler(private val alarmManager: AlarmManager, private val intentProvider: AlarmIntentProvider, private val remindersStorage: ReminderStorage) : ReminderRepository {
    private val enabledState = MutableStateFlow(remindersStorage.isEnabled())
    private val timeState = MutableStateFlow(loadTime())

    /**
     * With no stored time this returns the current time, so each call can give a different result.
     */
    private fun loadTime(): LocalTime = remindersStorage.getTime()?.let { LocalTime.fromMillisOfDay(it.toLong()) } ?: LocalTime.now()

    private fun reschedule() {
        // Alarms are set only while storage says enabled, so a time saved while disabled takes
        // effect on the next enableReminder.
        if (!remindersStorage.isEnabled()) {
            return
        }

        alarmManager.cancel(intentProvider.createPendingIntent(REQUEST_CODE))

        // Today at the stored hour and minute; a moment already past is tomorrow's, so the alarm
        // does not fire at once.
        val today = DateTime.now()
            .withTime(loadTime().hourOfDay, loadTime().minuteOfHour, 0, 0)
        // Example: a stored 08:30 at 09:00 gives tomorrow at 08:30, and at 07:00 it gives today at
        // 08:30.
        val time = (if (today.isAfterNow) today else today.plusDays(1)).millis

        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, time, AlarmManager.INTERVAL_DAY, intentProvider.createPendingIntent(REQUEST_CODE))
    }

    override fun setReminderTime(localTime: LocalTime) {
        remindersStorage.setTime(localTime.millisOfDay)
        timeState.value = localTime

        reschedule()
    }

    override fun observeReminderTime(): StateFlow<LocalTime> = timeState.asStateFlow()

    override fun disableReminder() {
        alarmManager.cancel(intentProvider.createPendingIntent(REQUEST_CODE))

        remindersStorage.setEnabled(false)
        enabledState.value = false
    }

    override fun observeReminderEnabled(): StateFlow<Boolean> = enabledState.asStateFlow()

    override fun enableReminder() {
        // Storage must be written before reschedule, which reads the enabled flag from it.
        remindersStorage.setEnabled(true)
        enabledState.value = true

        reschedule()
    }

    companion object {
        // Request code of the reminder alarm's pending intent
        private const val REQUEST_CODE = 1931
    }
}
