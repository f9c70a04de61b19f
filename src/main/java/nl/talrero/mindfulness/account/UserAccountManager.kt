/*
 * Synchronizes the user in the background and reacts to failure. Each start call launches
 * synchronizeUser on a fresh IO-dispatched scope and returns its Job, which is the only handle for
 * cancelling it. Every failure is logged. Only a session-expired or not-member failure also opens
 * the matching dialog activity; any other failure is just logged.
 */
package nl.talrero.mindfulness.account

import android.content.Context
import android.content.Intent
import auth.errors.NotMemberException
import auth.errors.SessionExpiredException
import com.jalsanix.utility.utils.extensions.launchCatching
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import logging.Logger
import nl.talrero.mindfulness.domain.user.SynchronizeUser

class UserAccountManager(private val context: Context, private val synchronizeUser: SynchronizeUser) {
    fun start(): Job = CoroutineScope(Dispatchers.IO).launchCatching(::onSynchronizeError) {
        synchronizeUser()
        Logger.info("User was successfully synchronized.")
    }

    /**
     * Passed to launchCatching as the handler for any Throwable thrown by the launched block.
     */
    private fun onSynchronizeError(th: Throwable) {
        Logger.error(th, "Failed to synchronize user.")
        when (th) {
            is SessionExpiredException -> showSessionExpiredScreen()
            is NotMemberException -> showNotMemberScreen()
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that is not an Activity, such
     * as an application context.
     */
    private fun showNotMemberScreen() {
        context.startActivity(
            LoginSessionErrorActivity
                .notMemberIntent(context)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        )
    }

    private fun showSessionExpiredScreen() {
        context.startActivity(
            LoginSessionErrorActivity
                .sessionExpiredIntent(context)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        )
    }
}
