/*
 * Drives SettingsActivity under Robolectric to check its three switches, each test building its
 * own screen. Push switch clicks go through answerPermission, which answers the permission request
 * the screen started by granting the permission on the shadow application or not, then hands back
 * a result carrying the name and result arrays. waitUntil polls with short main-looper steps
 * because the switches change some time after a click or a resume, not at once. The mood and gong
 * test needs the values to outlive one activity, so it builds a second screen and reads its
 * switches.
 */
package nl.talrero.mindfulness.presentation.settings

import android.Manifest
import android.app.Activity
import android.content.Intent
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

    /**
     * Each round moves the main looper's clock 10 ms and sleeps 10 ms, so posted work and work on
     * other threads both get time; after 10 seconds the final assertTrue fails the test instead of
     * letting it hang.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    /** The system's answer to its permission dialog: the activity result that ends the request, as a device delivers it. */
    private fun answerPermission(activity: SettingsActivity, result: Int) {
        // Idling first lets the click's request reach the shadow before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // This same intent must go back to receiveResult, since the result is matched to the
        // request it answers.
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        val permissions = arrayOf(Manifest.permission.POST_NOTIFICATIONS)
        // The request must name POST_NOTIFICATIONS and nothing else.
        assertEquals(permissions.toList(), request.getStringArrayExtra(PERMISSION_NAMES)?.toList())
        // Granting on the shadow application makes later permission checks agree with the answer;
        // on a denial the permission stays ungranted.
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(activity.application).grantPermissions(*permissions)
        // The result code is RESULT_OK even for a denial: the answer is the int in the results
        // array, matched by position to the names array.
        shadowOf(activity).receiveResult(
            request, Activity.RESULT_OK,
            Intent().putExtra(PERMISSION_NAMES, permissions).putExtra(PERMISSION_RESULTS, intArrayOf(result)),
        )
        // Runs the screen's result callback before the caller asserts on the switch.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun pushSwitchStaysOffOnAPlainDenialAndAllowWhenAskedAgainTurnsItOn() {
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

        // asked again, "Allow" turns the push messages on and stores it; then the switch turns them off
        push.performClick()
        answerPermission(activity, PackageManager.PERMISSION_GRANTED)
        waitUntil { push.isChecked }
        // Read straight from the SUBSCRIPTIONS preferences file; the false default means a missing
        // key fails the check.
        assertTrue(activity.getSharedPreferences("SUBSCRIPTIONS", 0).getBoolean("SUBSCRIPTIONS_ENABLED", false))
        push.performClick()
        waitUntil { !push.isChecked }
        // The off state is checked through AreSubscriptionsEnabled from Koin rather than the
        // preferences file.
        assertFalse(GlobalContext.get().get<AreSubscriptionsEnabled>()())
    }

    @Test
    fun pushSwitchShowsAPermissionGrantedInTheSystemSettingsOnReturn() {
        val controller = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        val push = controller.get().findViewById<SwitchCompat>(R.id.settings_switch_c)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(push.isChecked)

        // the user leaves for the system settings, allows notifications there and comes back
        controller.pause().stop()
        // Granted while the screen is stopped, so only the restart and resume can bring the switch
        // on; no click follows.
        shadowOf(controller.get().application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        controller.restart().resume()
        waitUntil { push.isChecked }
    }

    @Test
    fun moodAndGongSwitchesAreStored() {
        val first = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        val mood = first.get().findViewById<SwitchCompat>(R.id.settings_switch_b)
        val gong = first.get().findViewById<SwitchCompat>(R.id.settings_switch_a)
        // Both switches must first load as on, so each click below turns one off.
        waitUntil { mood.isChecked && gong.isChecked }
        mood.performClick()
        gong.performClick()
        // The second screen is only built after this one is destroyed, so it can only show what
        // was stored.
        first.pause().stop().destroy()

        val second = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // Gives the stored values 500 ms of looper time to load before both switches are checked
        // off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertFalse(second.findViewById<SwitchCompat>(R.id.settings_switch_b).isChecked)
        assertFalse(second.findViewById<SwitchCompat>(R.id.settings_switch_a).isChecked)
    }

    private companion object {
        /**
         * Extra keys under which the permission request carries its names and the answer carries
         * its results.
         */
        const val PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"
        const val PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS"
    }
}
