/*
 * Streams the reminder time and enabled flag; toggling and setting the time are plain calls.
 */
package app.repository

import kotlinx.coroutines.flow.Flow
import org.joda.time.LocalTime

interface ReminderRepository {
    fun observeReminderTime(): Flow<LocalTime>
    fun observeReminderEnabled(): Flow<Boolean>
    fun enableReminder()
    fun disableReminder()
    fun setReminderTime(localTime: LocalTime)
}
