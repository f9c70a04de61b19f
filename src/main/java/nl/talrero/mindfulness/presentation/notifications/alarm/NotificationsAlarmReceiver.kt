/*
 * Posts a fixed reminder notification each time this receiver gets a broadcast, and
 * createPendingIntent builds the broadcast PendingIntent that points at it. On each receive it
 * first registers the notification channel on Android O and later, then builds a notification
 * whose tap opens MainActivity, and posts it. The notification id is always the same, so a new
 * notification replaces any earlier one that is still shown.
 */
package nl.talrero.mindfulness.presentation.notifications.alarm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.intents.PendingIntents
import nl.talrero.mindfulness.R
import nl.talrero.mindfulness.presentation.main.MainActivity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NotificationsAlarmReceiver : BroadcastReceiver(), KoinComponent {

  companion object {
    private const val ID: Int = 70

    /**
     * The intent names this receiver by class, so it needs no action, and onReceive ignores the
     * intent's contents.
     */
    fun createPendingIntent(context: Context, id: Int) =
        PendingIntents.createBroadcastIntent(
            context, id, Intent(context, NotificationsAlarmReceiver::class.java), PendingIntent.FLAG_UPDATE_CURRENT
        )
  }

  /**
   * Koin resolves this on first access, which happens inside onReceive.
   */
  private val notificationManager: NotificationManager by inject()

  override fun onReceive(context: Context, intent: Intent) {
    // Runs before notify because on Android O and later a notification posted to a channel that
    // does not exist is not shown.
    createNotificationChannel(context)
    notificationManager.notify(
        ID,
        buildNotification(
            context, context.getString(R.string.notification_title), context.getString(R.string.notification_text)
        )
    )
  }

  private fun buildNotification(
      context: Context,
      notificationTitle: String,
      notificationText: String
  ): Notification {
    val intent = Intent(context, MainActivity::class.java).apply {
      // NEW_TASK is required to start an activity from a receiver's context, and CLEAR_TOP reuses
      // a running MainActivity and drops the activities above it.
      flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
    }
    val pending = PendingIntents.createActivityIntent(context, 0, intent, 0)
    return builder(context)
        .setDefaults(NotificationCompat.DEFAULT_ALL)
        .setSmallIcon(R.drawable.ic_system_alarm_notification)
        .setColor(ContextCompat.getColor(context, R.color.corporate_blue))
        .setContentText(notificationText)
        .setContentTitle(notificationTitle)
        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        .setAutoCancel(true)
        .setContentIntent(pending)
        .build()
  }

  private fun builder(context: Context): NotificationCompat.Builder {
    // The channel id here must equal the one registered in createNotificationChannel.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationCompat.Builder(context, "VGZ")
    } else {
      NotificationCompat.Builder(context)
    }
  }

  private fun createNotificationChannel(context: Context) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val channel =
        NotificationChannel(
          "VGZ",
          context.getString(R.string.app_name),
          NotificationManager.IMPORTANCE_DEFAULT
        )
      notificationManager.createNotificationChannel(channel)
    }
  }
}
