/*
 * Reacts to boot broadcasts by reading the reminders-enabled flag once and, if it is on, asking
 * ReminderScheduler to schedule reminders. The work runs on the IO dispatcher after goAsync.
 * pending.finish sits in finally, so the broadcast is released on success, when reminders are off,
 * and on any exception.
 */
package nl.talrero.mindfulness.presentation.notifications.alarm

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import logging.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import reminders.ObserveRemindersEnabled
import reminders.ReminderScheduler

class NotificationsBootReceiver : BroadcastReceiver(), KoinComponent {

    companion object

    private val reminderScheduler: ReminderScheduler by inject()

    private val observeRemindersEnabled: ObserveRemindersEnabled by inject()

    @SuppressLint("CheckResult")
    override fun onReceive(context: Context, intent: Intent) {
        // A null action becomes an empty string, which matches no boot action, so such intents
        // return early.
        val action = intent.action ?: ""

        if (!isBootAction(action)) {
            return
        }
        // Keeps the receiver alive until the reminders are rescheduled.
        val pending = goAsync()

        CoroutineScope(Dispatchers.IO).launch {
            try {
                // first() takes only the current value and then stops collecting.
                val enabled = observeRemindersEnabled.observe().first()

                // A disabled flag is sent through the catch block, where it is logged as an error,
                // and nothing is scheduled.
                if (!enabled) throw IllegalStateException("Reminders are not set!")

                reminderScheduler.schedule()
                Logger.info("Scheduled reminders")
            } catch (e: Exception) {
                Logger.error(e, "Something went wrong scheduling")
            } finally {
                pending.finish()
            }
        }
    }

    private fun isBootAction(action: String): Boolean {
        // Accepts the standard boot action and two quick-boot variants.
        return action == Intent.ACTION_BOOT_COMPLETED ||
            action == "android.intent.action.QUICKBOOT_POWERON" ||
            action == "com.htc.intent.action.QUICKBOOT_POWERON"
    }
}
