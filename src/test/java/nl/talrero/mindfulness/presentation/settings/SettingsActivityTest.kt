package nl.talrero.mindfulness.presentation.settings

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import androidx.appcompat.widget.SwitchCompat
import nl.talrero.mindfulness.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import subscription.AreSubscriptionsEnabled
import java.time.Duration

/** The settings screen's switches: push messages behind the notification permission, mood and gong stored. */
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    private fun answerPermission(activity: SettingsActivity, result: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun pushSwitchStaysOffOnAPlainDenialAndFollowsTheUserWithThePermission() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val push = activity.findViewById<SwitchCompat>(R.id.settings_switch_c)
        // a plain denial: the system would ask again
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true)

        push.performClick()
        answerPermission(activity, PackageManager.PERMISSION_DENIED)
        assertFalse(push.isChecked)
        // not taken for a permanent denial: the system's notification settings are not opened
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.map { it.action }.toList()
        assertFalse(Settings.ACTION_APP_NOTIFICATION_SETTINGS in started)

        // with the permission the switch turns the push messages on and off
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        push.performClick()
        waitUntil { push.isChecked }
        push.performClick()
        waitUntil { !push.isChecked }
        assertFalse(GlobalContext.get().get<AreSubscriptionsEnabled>()())
    }

    @Test
    fun moodAndGongSwitchesAreStored() {
        val first = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        val mood = first.get().findViewById<SwitchCompat>(R.id.settings_switch_b)
        val gong = first.get().findViewById<SwitchCompat>(R.id.settings_switch_a)
        waitUntil { mood.isChecked && gong.isChecked }
        mood.performClick()
        gong.performClick()
        first.pause().stop().destroy()

        val second = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertFalse(second.findViewById<SwitchCompat>(R.id.settings_switch_b).isChecked)
        assertFalse(second.findViewById<SwitchCompat>(R.id.settings_switch_a).isChecked)
    }
}
