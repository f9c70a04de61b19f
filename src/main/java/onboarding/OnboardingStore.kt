package onboarding

import android.content.Context
import org.joda.time.DateTime
import settings.AppSettingsStorage

/**
 * Keeps the app settings and the onboarding completion in the app's shared preferences.
 */
class OnboardingStore(context: Context) : AppSettingsStorage {

    private val preferences = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE)

    override fun isOnboardingSeen(): Boolean = preferences.getBoolean(KEY_ONBOARDING_SEEN, false)

    override fun setOnboardingSeen(seen: Boolean) = preferences.edit().putBoolean(KEY_ONBOARDING_SEEN, seen).apply()

    override fun getLaunchCount(): Int = preferences.getInt(KEY_LAUNCH_COUNT, -1)

    override fun setLaunchCount(count: Int) = preferences.edit().putInt(KEY_LAUNCH_COUNT, count).apply()

    override fun setFirstLaunchMillis(millis: Long) = preferences.edit().putLong(KEY_FIRST_LAUNCH, millis).apply()

    /** The first launch time; now while it is not recorded yet. */
    override fun getFirstLaunchMillis(): Long = preferences.getLong(KEY_FIRST_LAUNCH, System.currentTimeMillis())

    /** News published before the first launch counts as read. */
    override fun getNewsReadCutoff(): DateTime = DateTime(getFirstLaunchMillis())

    fun isOnboardingCompleted(): Boolean = preferences.getBoolean(KEY_ONBOARDING_COMPLETED, false)

    fun setOnboardingCompleted() = preferences.edit().putBoolean(KEY_ONBOARDING_COMPLETED, true).apply()

    private companion object {
        const val KEY_ONBOARDING_SEEN = "onboarding_seen"
        const val KEY_ONBOARDING_COMPLETED = "onboarding_completed"
        const val KEY_LAUNCH_COUNT = "launch_count"
        const val KEY_FIRST_LAUNCH = "first_launch_millis"
    }
}
