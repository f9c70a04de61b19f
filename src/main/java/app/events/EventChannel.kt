package app.events

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Hands one-time events (navigation) from a view model to the screen observing it.
 */
class EventChannel<T> : LiveData<T>() {
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, Observer<T> { event ->
            if (pending.compareAndSet(true, false)) observer.onChanged(event)
        })
    }

    fun send(event: T) {
        pending.set(true)
        value = event
    }
}
