package reminders

import app.repository.ReminderRepository

/** Whether the daily reminder is on. */
class ObserveRemindersEnabled(private val repository: ReminderRepository) {
    operator fun invoke() = repository.observeReminderEnabled()

    fun observe() = invoke()
}
