/*
 * Overwrites this intent's data, type and action with another's and adds its extras.
 */
package app.ui

import android.content.Intent

fun Intent.mergeIntent(intent: Intent): Intent = this
    .putExtras(intent)
    .setDataAndType(intent.data, intent.type)
    .setAction(intent.action)
