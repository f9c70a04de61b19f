package mvvm

import event.ActionResult
import event.EventFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Sends one-time events (navigation, messages) from a view model to its screen.
 */
class EventChannel<T> {

    private val events = MutableStateFlow<ActionResult<T>?>(null)

    fun send(event: T) {
        events.value = ActionResult(event)
    }

    fun asEventFlow(): EventFlow<T> = events.asStateFlow()
}
