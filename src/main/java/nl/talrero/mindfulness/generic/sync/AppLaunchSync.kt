package nl.talrero.mindfulness.generic.sync

import app.rating.FirstLaunchRecorder
import app.rating.LaunchCounter

class AppLaunchSync(
    private val onAppLaunched: LaunchCounter,
    private val setFirstLaunchDate: FirstLaunchRecorder
) : StartedActivityCounter() {
    /**
     * Each foreground report asks the recorder to store the first launch, then adds one launch (the
     * recorder sees a first launch only while the count is unset).
     */
    override fun onForeground() {
        setFirstLaunchDate.recordFirstLaunch()
        onAppLaunched.incrementLaunchCount()
    }
}
