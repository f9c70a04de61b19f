package settings

import org.joda.time.DateTime

/**
 * The app's own settings: whether the terms gate was passed (stored as "onboarding seen") and the
 * launch count (-1 while unset) with the first launch time, from which news count as new.
 */
interface AppSettingsStorage {
    fun isOnboardingSeen(): Boolean
    fun setOnboardingSeen(seen: Boolean)
    fun getLaunchCount(): Int
    fun setLaunchCount(count: Int)
    fun setFirstLaunchMillis(millis: Long)
    fun getFirstLaunchMillis(): Long
    fun getNewsReadCutoff(): DateTime
}
