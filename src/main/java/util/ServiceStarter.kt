package util

import android.content.Context
import android.content.Intent

/**
 * Starts a service on behalf of a screen; the screen is in the foreground, so a plain start is allowed.
 */
object ServiceStarter {

    fun startService(context: Context, intent: Intent) {
        context.startService(intent)
    }
}
