package setup

import android.app.Application
import android.content.Context
import org.koin.dsl.bind
import org.koin.dsl.module
import tracking.Tracker

object TrackerInitializer {
    /** Gives the tracker's definitions the application. */
    fun initialize(tracker: Tracker, application: Application) {
        tracker.modules(module { single { application } bind Context::class })
    }
}
