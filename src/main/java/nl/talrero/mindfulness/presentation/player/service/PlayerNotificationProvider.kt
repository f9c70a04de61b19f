/*
 * Builds the media notification for the player service and, as its MediaDescriptionAdapter,
 * supplies the title, text, large icon and tap intent. When ExoPlayer's notification manager posts
 * the notification, the service is moved to the foreground. Cancelling the notification stops the
 * service. showNotification and hideNotification attach or detach the player, which makes the
 * manager post or remove the notification; below API 26 both do nothing.
 */
package nl.talrero.mindfulness.presentation.player.service

import android.annotation.TargetApi
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import app.intents.PendingIntents
import app.res.ColorIds
import app.res.DrawableIds
import app.res.StyleIds

class PlayerNotificationProvider(
        private val context: Context,
        private val playerService: PlayerService
) : PlayerNotificationManager.MediaDescriptionAdapter {

    companion object

    private val notificationManager: PlayerNotificationManager

    init {
        // The notification id and channel id are fixed, so each post updates the same
        // notification.
        val builder = PlayerNotificationManager.Builder(context, 666, "VGZ_PLAYER")
            .setChannelNameResourceId(StyleIds.notificationChannelName)
            .setMediaDescriptionAdapter(this)
            .setNotificationListener(object : PlayerNotificationManager.NotificationListener {
                // The three-argument startForeground with a service type exists from API 29. The
                // runtime check guards it, so on older devices posting the notification calls the
                // two-argument startForeground.
                @TargetApi(Build.VERSION_CODES.Q)
                override fun onNotificationPosted(notificationId: Int, notification: Notification, ongoing: Boolean) {
                    if (supportsForegroundServiceType()) {
                        playerService.startForeground(
                            notificationId,
                            notification,
                            ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
                        )
                    } else {
                        playerService.startForeground(notificationId, notification)
                    }
                }

                override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
                    // Stops the player service whether the user dismissed the notification or the
                    // manager cancelled it.
                    playerService.stopSelf()
                }
            })

        // Turns off next, previous, fast-forward and rewind in both the full and the compact view.
        notificationManager = builder.build().apply {
            setUseNextAction(false)
            setUsePreviousAction(false)
            setUseNextActionInCompactView(false)
            setUsePreviousActionInCompactView(false)
            setUseFastForwardAction(false)
            setUseRewindAction(false)
            setUseFastForwardActionInCompactView(false)
            setUseRewindActionInCompactView(false)

            setSmallIcon(DrawableIds.notificationSmallIcon)
            setColor(ContextCompat.getColor(context, ColorIds.notificationColor))
        }
    }

    /**
     * The bitmap is returned at once, so the callback is never used. The result is null when the
     * drawable cannot be loaded.
     */
    override fun getCurrentLargeIcon(player: Player, callback: PlayerNotificationManager.BitmapCallback): Bitmap? {
        // Drawn into a bitmap, so a vector icon works as well as a bitmap one
        val vectorDrawable = ContextCompat.getDrawable(context, DrawableIds.notificationLargeIcon)

        return vectorDrawable?.toBitmap()
    }

    override fun createCurrentContentIntent(player: Player): PendingIntent? {
        // Opens the app's own launch activity with SHOW_PLAYER set to true; the !! throws if the
        // package has no launch intent.
        val rootIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            .putExtra("SHOW_PLAYER", true)
        // With request code 0 and FLAG_UPDATE_CURRENT, a matching pending intent that already
        // exists keeps its identity but gets this intent's extras.
        return PendingIntents.createActivityIntent(
                context,
                0,
                rootIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    override fun getCurrentContentTitle(player: Player): String {
        // Falls back to an empty title when the service has no current exercise.
        return playerService.getCurrentExercise()?.title ?: ""
    }

    override fun getCurrentContentText(player: Player): String {
        return context.getString(StyleIds.notificationContentText)
    }

    /**
     * Notification channels exist from API 26 (O).
     */
    fun supportsNotificationChannels(): Boolean {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O
    }

    /**
     * Foreground service types exist from API 29 (Q).
     */
    fun supportsForegroundServiceType(): Boolean {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q
    }

    fun hideNotification() {
        if (supportsNotificationChannels()) {
            // Detaching the player makes the manager remove the notification.
            notificationManager.setPlayer(null)
        }
    }

    fun showNotification(player: Player) {
        if (supportsNotificationChannels()) {
            notificationManager.setPlayer(player)
        }
    }
}
