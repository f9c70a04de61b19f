/*
 * Performs the settings screen's navigation from the activity it is given: the app's notification
 * settings or the reminders screen.
 */
package nl.talrero.mindfulness.presentation.settings

import android.app.Activity
import app.ui.openNotificationSettings
import nl.talrero.mindfulness.reminders.RemindersActivity

class SettingsNavigator(
    private val activity: Activity
) {

    /**
     * Opens the app's notification settings.
     */
    fun openSettingsScreen() = activity.openNotificationSettings()

    /**
     * SettingsActivity calls this for RequestPermissionEvent.
     */
    fun openReminders() = activity.startActivity(RemindersActivity.createIntent(activity))
}
