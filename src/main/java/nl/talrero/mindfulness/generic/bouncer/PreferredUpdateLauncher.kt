/*
 * Starts UpdateActivity in APP_UPDATE_PREFERRED mode, which shows a dialog and leaves the back
 * callback disabled.
 */
package nl.talrero.mindfulness.generic.bouncer

import android.content.Context
import launch.UpdateLauncher
import update.UpdateType

class PreferredUpdateLauncher(private val context: Context) : UpdateLauncher {
    override suspend fun launchUpdate() {
        context.startActivity(UpdateActivity.createIntent(context, updateType = UpdateType.APP_UPDATE_PREFERRED))
    }
}
