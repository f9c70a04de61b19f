package reminders

import app.repository.ReminderRepository
import org.joda.time.LocalTime

/** Sets the daily reminder's time (its alarm follows when the reminder is on). */
class ReminderNotifier(private val repository: ReminderRepository) {
    operator fun invoke(localTime: LocalTime) = repository.setReminderTime(localTime)
}
