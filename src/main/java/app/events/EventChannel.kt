package app.events

import androidx.lifecycle.LiveData

/**
 * Hands one-time events (navigation) from a view model to the screen observing it.
 */
class EventChannel<T> : LiveData<T>() {
    fun send(event: T) {
        value = event
    }
}
