package nl.talrero.mindfulness.generic.sync

import android.app.Activity
import lifecycle.ActivityLifecycleCallbacksAdapter

private const val noStartedActivities = 0
private const val atLeastOneActivityStarted = 1

// Reports when the first activity is started and when the last started one is stopped.
abstract class StartedActivityCounter : ActivityLifecycleCallbacksAdapter() {
    private var startedCount = noStartedActivities

    private var configurationChanging = false

    private fun dispatchCount(count: Int) {
        // Only the way up from 0 to 1 and the way down to 0 trigger a callback, and neither while
        // an activity is recreated for a configuration change.
        when {
            configurationChanging -> Unit
            count == noStartedActivities -> onBackground()
            count == atLeastOneActivityStarted && startedCount == noStartedActivities -> onForeground()
        }
    }

    private fun updateCount(count: Int) {
        // The callback runs before startedCount is stored.
        dispatchCount(count)
        startedCount = count
    }

    override fun onActivityStarted(activity: Activity) {
        updateCount(startedCount + 1)
        configurationChanging = false
    }

    override fun onActivityStopped(activity: Activity) {
        configurationChanging = activity.isChangingConfigurations
        updateCount(startedCount - 1)
    }

    open fun onForeground() {}

    open fun onBackground() {}
}
