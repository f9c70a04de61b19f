/*
 * Fixes Joda's clock at noon on a set day so the reminder's next time is known, and reads alarms
 * and notifications from Robolectric's AlarmManager and NotificationManager shadows. The first
 * test checks that ReminderNotifier schedules nothing while the reminder is off, that the
 * RemindersActivity switch sets a daily repeating alarm, that firing it posts a notification
 * opening MainActivity, and that each boot broadcast sets the same alarm again. The second test
 * checks that the switch follows a permission revoked while the screen was stopped. The @After
 * puts Joda back on the system clock, since its fixed time is global.
 */
package nl.talrero.mindfulness.reminders

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.appcompat.widget.SwitchCompat
import nl.talrero.mindfulness.R
import nl.talrero.mindfulness.presentation.main.MainActivity
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.joda.time.LocalTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import reminders.ReminderNotifier

/** The daily reminder: switched on it sets its alarm, the alarm shows the reminder, a reboot sets it again. */
@RunWith(RobolectricTestRunner::class)
class RemindersTest {

    @After
    fun systemClock() = DateTimeUtils.setCurrentMillisSystem()

    @Test
    fun switchedOnTheReminderFiresDailyFromItsNextTimeAndIsSetAgainAfterAReboot() {
        // Every DateTime.now in the app returns this instant until the @After resets it.
        DateTimeUtils.setCurrentMillisFixed(DateTime(2024, 5, 1, 12, 0).millis)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val alarmManager = app.getSystemService(AlarmManager::class.java)
        // a time set while the reminder is off sets no alarm
        GlobalContext.get().get<ReminderNotifier>()(LocalTime(8, 30))
        assertNull(shadowOf(alarmManager).peekNextScheduledAlarm())

        Robolectric.buildActivity(RemindersActivity::class.java).setup().get()
            .findViewById<SwitchCompat>(R.id.switch_row_toggle).performClick()
        // 8:30 has passed today: the first reminder is tomorrow's, then one a day
        val alarm = shadowOf(alarmManager).peekNextScheduledAlarm()!!
        // Both sides are built as a DateTime in the same default time zone, so the millis compare
        // exactly.
        assertEquals(DateTime(2024, 5, 2, 8, 30).millis, alarm.triggerAtTime)
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)

        // Sending the alarm's PendingIntent does what the system would at trigger time; the idle
        // lets the notification be posted.
        alarm.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()
        // The notification must exist under id 70, and tapping it must open MainActivity.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(70)
        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component?.className)

        // a reboot, or a quick boot, drops the alarm; its boot broadcast sets it again
        for (action in listOf(Intent.ACTION_BOOT_COMPLETED, "android.intent.action.QUICKBOOT_POWERON")) {
            // Cancelled first, so any alarm found afterwards can only come from the broadcast.
            alarmManager.cancel(alarm.operation)
            app.sendBroadcast(Intent(action))
            val deadline = System.currentTimeMillis() + 10_000
            // Polled for up to 10 seconds, as the alarm may be set some time after the broadcast.
            while (shadowOf(alarmManager).peekNextScheduledAlarm() == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            // The clock is still fixed, so the restored alarm must keep the earlier trigger time.
            assertTrue(action, shadowOf(alarmManager).peekNextScheduledAlarm()?.triggerAtTime == alarm.triggerAtTime)
        }
    }

    @Test
    fun theSwitchShowsANotificationPermissionRevokedInTheSystemSettingsOnReturn() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val controller = Robolectric.buildActivity(RemindersActivity::class.java).setup()
        val toggle = controller.get().findViewById<SwitchCompat>(R.id.switch_row_toggle)
        // The permission was granted before the screen was built, so this click turns the reminder
        // on.
        toggle.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(toggle.isChecked)

        // the user leaves for the system settings, turns notifications off there and comes back
        controller.pause().stop()
        // Revoked while the screen is stopped, so the restart and resume must read the permission
        // again and turn the switch off without a click.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        controller.restart().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(toggle.isChecked)
    }
}
