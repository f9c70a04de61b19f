/*
 * Holds an Android Context and implements LabelProvider without overriding any of its members.
 */
package app.labels

import android.content.Context
import app.text.LabelProvider

class ContextHolder(private val context: Context) : LabelProvider
