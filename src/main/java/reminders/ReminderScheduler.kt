package reminders

import app.repository.ReminderRepository

/** Turns the daily reminder on and sets its alarm. */
class ReminderScheduler(private val repository: ReminderRepository) {
    operator fun invoke() = repository.enableReminder()

    fun schedule() = invoke()
}
