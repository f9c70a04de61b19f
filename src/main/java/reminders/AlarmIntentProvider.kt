/*
 * Supplies the pending intent that an alarm fires for a request code.
 */
package reminders

import android.app.PendingIntent

interface AlarmIntentProvider {
    fun createPendingIntent(id: Int): PendingIntent
}
