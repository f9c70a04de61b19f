/*
 * Builds alert dialogs from string resource ids for any Context, and opens the system notification
 * settings screen for this app.
 */
package app.ui

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import androidx.core.os.bundleOf
import app.res.StyleIds
import com.jalsanix.utility.utils.android.extensions.startActivitySafely

fun Context.createAlertDialog(
    title: Int,
    message: Int,
    positiveButtonText: Int = StyleIds.dialogPositive,
    negativeButtonText: Int = StyleIds.dialogNegative,
    onPositiveClick: ((DialogInterface) -> Unit)? = null,
    onNegativeClick: ((DialogInterface) -> Unit)? = null
): AlertDialog = AlertDialog.Builder(this).apply {
    setTitle(title)
    setMessage(message)
    // A button is added only when its callback is non-null, so passing neither callback yields a
    // dialog with no buttons; each callback receives the dialog so it can dismiss it.
    onNegativeClick?.let { onNegativeButtonClick ->
        setNegativeButton(negativeButtonText) { di, _ ->
            onNegativeButtonClick(di)
        }
    }
    onPositiveClick?.let { onPositiveButtonClick ->
        setPositiveButton(positiveButtonText) { di, _ ->
            onPositiveButtonClick(di)
        }
    }
}.create()

fun Context.openNotificationSettings() {
    // The package is sent under both the app_package/app_uid keys and Settings.EXTRA_APP_PACKAGE,
    // and FLAG_ACTIVITY_NEW_TASK is needed because the receiver may be a non-Activity context.
    Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        .putExtras(
            bundleOf(
                "app_package" to packageName,
                "app_uid" to applicationInfo.uid,
                Settings.EXTRA_APP_PACKAGE to packageName
            )
        )
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        .let { startActivitySafely(it) }
}
