/*
 * Turns Android activity lifecycle callbacks into Bouncer events. Every activity creation and
 * start emits an event carrying the activity's class. A started-activity counter, raised on start
 * and lowered on stop, signals when the app comes to the foreground. The remaining callbacks do
 * nothing.
 */
package com.jalsanix.utility.bouncer

import android.app.Activity
import android.app.Application
import android.os.Bundle
import event.ActivityCreated
import event.ActivityStarted
import event.AppForegrounded
import java.util.concurrent.atomic.AtomicInteger

internal class ActivityTracker : Application.ActivityLifecycleCallbacks {
    private val startedCount = AtomicInteger(0)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Bouncer.tryEmitEvent(ActivityCreated(activity::class))
    }

    override fun onActivityStarted(activity: Activity) {
        Bouncer.tryEmitEvent(ActivityStarted(activity::class))

        // getAndIncrement returns the old count, so only the start that lifts it from 0 to 1 fires
        // AppForegrounded. For example, 0 → 1 emits it, while 1 → 2 does not.
        if (startedCount.getAndIncrement() == 0) {
            Bouncer.tryEmitEvent(AppForegrounded)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        startedCount.decrementAndGet()
    }

    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
