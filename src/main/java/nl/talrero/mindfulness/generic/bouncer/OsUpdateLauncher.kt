/*
 * Starts UpdateActivity in OS_UPDATE_REQUIRED mode, which shows a title and message with no update
 * button.
 */
package nl.talrero.mindfulness.generic.bouncer

import android.content.Context
import launch.UpdateLauncher
import update.UpdateType

class OsUpdateLauncher(private val context: Context) : UpdateLauncher {
    override suspend fun launchUpdate() {
        context.startActivity(UpdateActivity.createIntent(context, updateType = UpdateType.OS_UPDATE_REQUIRED))
    }
}
