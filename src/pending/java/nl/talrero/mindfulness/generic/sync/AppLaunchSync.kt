package nl.talrero.mindfulness.generic.sync

import app.rating.FirstLaunchRecorder
import app.rating.LaunchCounter

class AppLaunchSync(
    private val onAppLaunched: LaunchCounter,
    private val setFirstLaunchDate: FirstLaunchRecorder
) : StartedActivityCounter() {
    /**
     * Each foreground report adds one launch and asks the recorder to store the first launch.
     */
    override fun onForeground() {
        onAppLaunched.incrementLaunchCount()
        setFirstLaunchDate.recordFirstLaunch()
    }
}
