/*
 * Refreshes subscriptions each time the observed lifecycle owner resumes. Every other lifecycle
 * callback only calls the default implementation, and nothing happens until the observer is added
 * to a lifecycle.
 */
package nl.talrero.mindfulness.generic.sync

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import subscription.RefreshSubscriptions

class RefreshSubscriptionsObserver(private val refreshSubscriptions: RefreshSubscriptions) : DefaultLifecycleObserver {

  override fun onCreate(owner: LifecycleOwner) {
    super.onCreate(owner)
  }

  override fun onResume(owner: LifecycleOwner) {
    super.onResume(owner)
    // This runs on every resume, including a return from the background, so refresh can be called
    // many times during one owner's lifetime.
    refreshSubscriptions.refresh()
  }

  override fun onDestroy(owner: LifecycleOwner) {
    super.onDestroy(owner)
  }

  override fun onStart(owner: LifecycleOwner) {
    super.onStart(owner)
  }

  override fun onStop(owner: LifecycleOwner) {
    super.onStop(owner)
  }

  override fun onPause(owner: LifecycleOwner) {
    super.onPause(owner)
  }
}
