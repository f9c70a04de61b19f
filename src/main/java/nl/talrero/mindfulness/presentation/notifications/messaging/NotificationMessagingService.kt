/*
 * Shows incoming Firebase Cloud Messaging messages as notifications on a "news" channel.
 * onMessageReceived passes each message to showNotification. That method makes sure the channel
 * exists on Android O and later and builds the notification from the message's notification title
 * and body, using the app name when there is no title. The first data value travels on the tap
 * intent to MainActivity as a "newsIdentifier" extra. Every message is posted under notification
 * id 1, so a newer message replaces the one before it.
 */
package nl.talrero.mindfulness.presentation.notifications.messaging

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.intents.PendingIntents
import nl.talrero.mindfulness.R
import nl.talrero.mindfulness.presentation.main.MainActivity

class NotificationMessagingService : FirebaseMessagingService() {

    companion object

    /**
     * The service is looked up lazily, on first use, when the service already has its context.
     */
    private val notificationManager: NotificationManager by lazy {
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    private fun createNewsChannel(): NotificationChannel {
        return NotificationChannel(
            "news", getString(R.string.notification_news_channel_name), NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = getString(R.string.notification_news_channel_description)
            enableLights(true)
            // Light and vibration settings only take effect when the channel is first created, and
            // later createNotificationChannel calls cannot change them.
            lightColor = Color.GREEN
            enableVibration(true)
        }
    }

    private fun buildNotification(title: String, content: String?, data: String?): NotificationCompat.Builder {
        // "news" must match the id given in createNewsChannel.
        return NotificationCompat.Builder(this, "news")
            .setAutoCancel(true)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setWhen(System.currentTimeMillis())
            .setContentTitle(title)
            .setContentText(content)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentIntent(createContentIntent(data))
    }

    private fun ensureChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(createNewsChannel())
        }
    }

    /**
     * Intents that differ only in extras match the same PendingIntent, so request code 1 is shared
     * by every message; FLAG_UPDATE_CURRENT gives it the newest message's news id. FLAG_ONE_SHOT
     * allows it to be sent only once.
     */
    private fun createContentIntent(data: String?): PendingIntent {
        val intent = Intent(this, MainActivity::class.java).apply { putExtra("newsIdentifier", data) }

        return PendingIntents.createActivityIntent(this, 1, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT)
    }

    private fun showNotification(remoteMessage: RemoteMessage) {
        ensureChannel()

        notificationManager.notify(
            1,
            buildNotification(
                remoteMessage.notification?.title ?: resources.getString(R.string.app_name),
                remoteMessage.notification?.body,
                remoteMessage.data.values.firstOrNull()
            ).build()
        )
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (remoteMessage.data == null) {
           return
        }
        showNotification(remoteMessage)
    }
}
