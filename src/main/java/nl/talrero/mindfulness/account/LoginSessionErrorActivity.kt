/*
 * Host activity that only shows one of two alert dialogs, chosen by the intent action: session
 * expired or not a member. Intents should come from the companion factories, because the action
 * constants are private to this file. Tapping the positive button dismisses the dialog and
 * finishes the activity. Passing zero to overridePendingTransition on entry and exit removes the
 * window animations.
 */
package nl.talrero.mindfulness.account

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.res.StyleIds
import app.ui.createAlertDialog

class LoginSessionErrorActivity : AppCompatActivity() {
    /**
     * Clearing the transition right after super.finish makes the exit instant as well.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(0, 0)

        // An intent with no action, or any other action, shows no dialog.
        when (intent.action) {
            NOT_A_MEMBER_ACTION -> showNotAMember()
            SESSION_EXPIRED_ACTION -> showSessionExpired()
        }
    }

    private fun showSessionExpired() {
        createAlertDialog(
            StyleIds.sessionExpiredTitle,
            StyleIds.sessionExpiredMessage,
            StyleIds.dialogPositiveButton,
            onPositiveClick = ::onSessionExpiredDismissed
        ).show()
    }

    private fun showNotAMember() {
        createAlertDialog(
            StyleIds.notMemberTitle,
            StyleIds.notMemberMessage,
            StyleIds.dialogPositiveButton,
            onPositiveClick = ::onNotMemberDismissed
        ).show()
    }

    /**
     * Dismisses before finishing so the dialog is not left attached to a finishing activity.
     */
    private fun onSessionExpiredDismissed(dialog: DialogInterface) {
        dialog.dismiss()
        finish()
    }

    private fun onNotMemberDismissed(dialog: DialogInterface) {
        dialog.dismiss()
        finish()
    }

    companion object {
        fun sessionExpiredIntent(context: Context): Intent = Intent(
            context,
            LoginSessionErrorActivity::class.java
        ).setAction(SESSION_EXPIRED_ACTION)

        fun notMemberIntent(context: Context): Intent = Intent(
            context,
            LoginSessionErrorActivity::class.java
        ).setAction(NOT_A_MEMBER_ACTION)
    }
}

/**
 * File-private, so only this file's factories and onCreate use these values.
 */
private const val SESSION_EXPIRED_ACTION = "SESSION_EXPIRED_ACTION"
private const val NOT_A_MEMBER_ACTION = "NOT_A_MEMBER_ACTION"
