/*
 * Refreshes push subscriptions while an observed lifecycle is started. Each ON_START runs the
 * refresh use case and logs the outcome, and ON_STOP disposes that run.
 */
package nl.talrero.mindfulness.generic.sync

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.jalsanix.m2extensions.library.e
import io.reactivex.disposables.Disposable
import nl.talrero.mindfulness.domain.push.subscriptions.RefreshSubscriptionsUseCase

class PushNotificationManager(private val refreshSubscriptions: RefreshSubscriptionsUseCase) : LifecycleObserver {

    /**
     * Holds only the latest run, and each start overwrites it.
     */
    private var disposable: Disposable? = null

    private fun resubscribe() {
        disposable = refreshSubscriptions.execute()
            .e()
            .subscribe(ResubscribeSuccessLogger, ResubscribeErrorLogger)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START) fun start() {
        resubscribe()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP) fun stop() {
        disposable?.dispose()
    }
}
