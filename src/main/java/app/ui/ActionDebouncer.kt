package app.ui

import android.os.SystemClock

// Runs the action at most once per DEBOUNCE_TIME milliseconds
internal class ActionDebouncer(private val action: () -> Unit) {
    private companion object {
        private const val DEBOUNCE_TIME = 500L
    }
    /**
     * Zero lets the first call run once the clock is past 500 ms since boot.
     */
    private var lastActionTime = 0L

    fun debounce() {
        val now = SystemClock.elapsedRealtime()
        // Calls up to 500 ms after the last run, inclusive, are dropped rather than queued.
        if (now - lastActionTime > DEBOUNCE_TIME) {
            lastActionTime = now
            action()
        }
    }
}
