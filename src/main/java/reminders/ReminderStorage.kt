/*
 * Persists the reminder's enabled flag and time of day in private shared preferences, which are
 * opened lazily on first use.
 */
package reminders

import android.content.Context
import android.content.SharedPreferences

class ReminderStorage(context: Context) {
    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences("REMINDERS", Context.MODE_PRIVATE)
    }

    fun isEnabled(): Boolean = preferences.getBoolean("REMINDERS_ENABLED", false)

    /**
     * A stored -1 means no saved time, and setTime(null) writes nothing, so the old value stays.
     */
    fun getTime(): Int? = preferences.getInt("REMINDERS_TIME", -1).takeIf { it != -1 }

    fun setEnabled(value: Boolean) {
        preferences.edit().putBoolean("REMINDERS_ENABLED", value).apply()
    }

    fun setTime(value: Int?) {
        value?.let { preferences.edit().putInt("REMINDERS_TIME", it).apply() }
    }
}
