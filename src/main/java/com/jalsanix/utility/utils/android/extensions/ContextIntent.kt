/*
 * Opens common external screens from any Context: an email draft, a store listing or a URL; it
 * also checks a permission and opens a raw resource. sendEmailTo and openMarketListing build an
 * Intent and hand it to startActivitySafely. That method catches ActivityNotFoundException, logs
 * it with Timber and passes it to the optional onFail callback. openUrl does the same catch inline
 * and also adds FLAG_ACTIVITY_NEW_TASK.
 */
package com.jalsanix.utility.utils.android.extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.content.ContextCompat
import timber.log.Timber
import java.io.InputStream

fun Context.sendEmail(
    recipient: String,
    cc: Array<String>? = null,
    bcc: Array<String>? = null,
    subject: String? = null,
    content: String? = null,
    onFail: ((ActivityNotFoundException) -> Unit)? = null
) = sendEmailTo(arrayOf(recipient), cc, bcc, subject, content, onFail)

fun Context.sendEmailTo(
    recipients: Array<String>,
    cc: Array<String>?,
    bcc: Array<String>?,
    subject: String?,
    content: String?,
    onFail: ((ActivityNotFoundException) -> Unit)?
) {
    // ACTION_SENDTO with an empty mailto: URI aims the Intent at email apps; the recipients go in
    // EXTRA_EMAIL as an array.
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
        putExtra(Intent.EXTRA_EMAIL, recipients)
    }

    // Optional fields that are null are left out of the Intent rather than stored as null extras.
    subject?.let { intent.putExtra(Intent.EXTRA_SUBJECT, it) }
    content?.let { intent.putExtra(Intent.EXTRA_TEXT, it) }
    cc?.let { intent.putExtra(Intent.EXTRA_CC, it) }
    bcc?.let { intent.putExtra(Intent.EXTRA_BCC, it) }

    startActivitySafely(intent, onFail)
}

fun Context.hasPermission(
    permission: String
): Boolean {
    // True only for PERMISSION_GRANTED; any other result yields false.
    return ContextCompat.checkSelfPermission(
        this,
        permission
    ) == PackageManager.PERMISSION_GRANTED
}

fun Context.openMarketListing(
    packageName: String = this.packageName,
    onFail: ((ActivityNotFoundException) -> Unit)? = null
) {
    val listing = Uri.parse("market://details?id=$packageName")
    startActivitySafely(Intent(Intent.ACTION_VIEW, listing), onFail)
}

fun Context.openUrl(url: String, onFail: ((ActivityNotFoundException) -> Unit)? = null) {
    try {
        Intent(Intent.ACTION_VIEW, Uri.parse(url)).run {
            // NEW_TASK lets a Context that is not an Activity start the viewer.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(this)
        }
    } catch (exception: ActivityNotFoundException) {
        Timber.e(exception, "Failed to open url: $url")
        onFail?.invoke(exception)
    }
}

fun Context.openRawResource(id: Int): InputStream {
    return resources.openRawResource(id)
}

fun Context.startActivitySafely(
    intent: Intent,
    onFail: ((ActivityNotFoundException) -> Unit)? = null
) {
    try {
        startActivity(intent)
    } catch (exception: ActivityNotFoundException) {
        Timber.e(exception, "Failed to start activity")
        onFail?.invoke(exception)
    }
}
