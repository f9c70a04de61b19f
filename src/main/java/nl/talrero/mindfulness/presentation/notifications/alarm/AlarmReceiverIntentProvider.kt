/*
 * Adapts the reminders module's AlarmIntentProvider by handing each alarm id, with the held
 * context, to NotificationsAlarmReceiver's own pending-intent factory.
 */
package nl.talrero.mindfulness.presentation.notifications.alarm

import android.content.Context
import reminders.AlarmIntentProvider

/**
 * The reminder alarm's broadcast: it reaches [NotificationsAlarmReceiver].
 */
class AlarmReceiverIntentProvider(private val context: Context) : AlarmIntentProvider {
    override fun createPendingIntent(id: Int) = NotificationsAlarmReceiver.createPendingIntent(context, id)
}
