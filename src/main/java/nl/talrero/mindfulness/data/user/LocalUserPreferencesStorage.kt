/*
 * Reads and writes user settings in one private SharedPreferences file: the gong sound, the mood
 * prompt, whether notification settings were closed, the last played exercise id and the program
 * status. Setters commit with apply, and getters supply a default for any unset key.
 */
package nl.talrero.mindfulness.data.user

import android.content.Context
import android.content.SharedPreferences

class LocalUserPreferencesStorage(private val context: Context) {

    /**
     * The file is opened lazily, so creating this class does not call getSharedPreferences.
     */
    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences("EXERCISE_PROGRESS", Context.MODE_PRIVATE)
    }

    fun setGongSound(value: Boolean) = preferences.edit().putBoolean("GONG_SOUND", value).apply()
    fun setAskMood(value: Boolean) = preferences.edit().putBoolean("ASK_MOOD", value).apply()

    fun setNotificationSettingsClosed(isClosed: Boolean) {
        preferences.edit().putBoolean("hasClosedNotificationSettings", isClosed).apply()
    }

    fun isNotificationSettingsClosed() =
        preferences.getBoolean("hasClosedNotificationSettings", false)

    fun getLastPlayedExerciseId() =
        preferences.getString("lastPlayedExerciseId", "") ?: ""

    /**
     * Returns null when the key is unset, and this class has no method that writes it.
     */
    fun getProgramStatus(): String? =
        preferences.getString("programStatus", null)

    /**
     * Both flags default to true when no value has been stored.
     */
    fun isAskMood(): Boolean = preferences.getBoolean("ASK_MOOD", true)
    fun isGongSound(): Boolean = preferences.getBoolean("GONG_SOUND", true)

    companion object
}
