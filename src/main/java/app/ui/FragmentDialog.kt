/*
 * Fragment version of the dialog builder, whose button callbacks take no arguments.
 */
package app.ui

import android.app.AlertDialog
import androidx.fragment.app.Fragment
import app.res.StyleIds

/**
 * requireContext throws IllegalStateException when the fragment is not attached, so build the
 * dialog only while attached; buttons appear only for non-null callbacks.
 */
fun Fragment.createAlertDialog(
    title: Int,
    message: Int,
    positiveButtonText: Int = StyleIds.dialogPositive,
    negativeButtonText: Int = StyleIds.dialogNegative,
    onPositiveClick: (() -> Unit)? = null,
    onNegativeClick: (() -> Unit)? = null
): AlertDialog = AlertDialog.Builder(requireContext()).apply {
    setTitle(title)
    setMessage(message)
    onNegativeClick?.let { onNegativeButtonClick ->
        setNegativeButton(negativeButtonText) { _, _ ->
            onNegativeButtonClick()
        }
    }
    onPositiveClick?.let { onPositiveButtonClick ->
        setPositiveButton(positiveButtonText) { _, _ ->
            onPositiveButtonClick()
        }
    }
}.create()
