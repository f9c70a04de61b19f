package reminders

import app.repository.ReminderRepository

/** The time of day of the daily reminder. */
class ObserveReminderTime(private val repository: ReminderRepository) {
    operator fun invoke() = repository.observeReminderTime()
}
