package nl.talrero.mindfulness.generic.sync

import android.app.Activity
import lifecycle.ActivityLifecycleCallbacksAdapter

private const val noStartedActivities = 0
private const val atLeastOneActivityStarted = 1

// Reports when the first activity is started and when the last started one is stopped.
abstract class StartedActivityCounter : ActivityLifecycleCallbacksAdapter() {
    private var startedCount = noStartedActivities

    private fun dispatchCount(count: Int) {
        // Only the counts 0 and 1 trigger a callback. Any other count is stored without a
        // callback.
        when (count) {
            noStartedActivities -> onBackground()
            atLeastOneActivityStarted -> onForeground()
        }
    }

    private fun updateCount(count: Int) {
        // The callback runs before startedCount is stored.
        dispatchCount(count)
        startedCount = count
    }

    override fun onActivityStarted(activity: Activity) {
        updateCount(startedCount + 1)
    }

    override fun onActivityStopped(activity: Activity) {
        updateCount(startedCount - 1)
    }

    open fun onForeground() {}

    open fun onBackground() {}
}
