package subscription

import android.content.Context
import android.content.SharedPreferences

/**
 * Whether the user wants the push messages of the app's topics (on until switched off).
 */
class SubscriptionSettings(context: Context) {
    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences("SUBSCRIPTIONS", Context.MODE_PRIVATE)
    }

    fun isEnabled(): Boolean = preferences.getBoolean("SUBSCRIPTIONS_ENABLED", true)

    fun setEnabled(value: Boolean) {
        preferences.edit().putBoolean("SUBSCRIPTIONS_ENABLED", value).apply()
    }
}
