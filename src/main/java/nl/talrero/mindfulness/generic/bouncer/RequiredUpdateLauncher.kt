/*
 * Starts UpdateActivity in APP_UPDATE_REQUIRED mode, a full-screen message whose button calls
 * openMarketListing.
 */
package nl.talrero.mindfulness.generic.bouncer

import android.content.Context
import launch.UpdateLauncher
import update.UpdateType

class RequiredUpdateLauncher(private val context: Context) : UpdateLauncher {
    override suspend fun launchUpdate() {
        context.startActivity(UpdateActivity.createIntent(context, updateType = UpdateType.APP_UPDATE_REQUIRED))
    }
}
