/*
 * Hands each event from an EventFlow to the collector while the lifecycle owner is started,
 * skipping nulls and already-handled events.
 */
package nl.talrero.mindfulness.generic.mvvm

import event.EventFlow
import androidx.lifecycle.LifecycleOwner
import com.jalsanix.utility.utils.android.extensions.collectWhenStarted

fun <T> EventFlow<T?>.retrieveWhenStarted(
    lifecycleOwner: LifecycleOwner,
    collector: (T) -> Unit
) {
    collectWhenStarted(lifecycleOwner) {
        it?.getContentIfNotHandled()?.let(collector)
    }
}
