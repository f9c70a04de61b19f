/*
 * Reads six user values from injected use cases and passes each to a UserPropertiesTracker as an
 * analytics user property, running as a WorkManager coroutine job. doWork calls the track steps
 * one after another in a fixed order. Each step catches and logs its own failure, so one failing
 * source does not stop the remaining properties. Cancellation is always rethrown, so a stopped job
 * ends at once.
 */
package nl.talrero.mindfulness.generic.analytics.userproperties

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import logging.Logger
import nl.talrero.mindfulness.domain.collections.GetCollectionCount
import nl.talrero.mindfulness.domain.user.ObserveOnboardingCompleted
import nl.talrero.mindfulness.domain.user.ObserveUserIsCollectivity
import nl.talrero.mindfulness.domain.user.ObserveUserPreferenceDate
import nl.talrero.mindfulness.domain.user.ObserveUserRegistration
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import subscription.AreSubscriptionsEnabled

class UserPropertiesWorker(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams),
    KoinComponent {

    /**
     * Koin's inject() resolves these lazily, so each dependency is looked up only when a track
     * step first touches it.
     */
    private val tracker: UserPropertiesTracker by inject()
    private val collections: GetCollectionCount by inject()
    /**
     * The value this field returns is what gets reported as the notification status.
     */
    private val settings: AreSubscriptionsEnabled by inject()
    private val userPreferences: ObserveOnboardingCompleted by inject()
    private val userState: ObserveUserRegistration by inject()
    private val userRepository: ObserveUserIsCollectivity by inject()
    private val userProfile: ObserveUserPreferenceDate by inject()

    private suspend fun trackCollectionCount() = coroutineScope {
        try {
            tracker.setCollectionsCount(collections.count())
        } catch (throwable: Throwable) {
            // Without this rethrow, a cancelled worker would log a false error and carry on to the
            // next step.
            if (throwable is CancellationException) throw throwable
            Logger.error(throwable, "Could not track collections count property!")
        }
    }

    private suspend fun trackNotificationStatus() = coroutineScope {
        try {
            tracker.setNotificationStatus(settings())
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            Logger.error(throwable, "Could not track notification status property!")
        }
    }

    private suspend fun trackLoggedInState() = coroutineScope {
        try {
            // first() takes only the current emission and then stops collecting; a flow that
            // completes without emitting throws NoSuchElementException, which the catch below
            // logs.
            tracker.setLoggedIn(userState().first())
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            Logger.error(throwable, "Could not track logged in state property!")
        }
    }

    private suspend fun trackCollectivityUser() = coroutineScope {
        try {
            tracker.setCollectivityUser(userRepository().first())
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            Logger.error(throwable, "Could not track collectivity client state property!")
        }
    }

    private suspend fun trackAskMood() = coroutineScope {
        try {
            tracker.setAskMood(userProfile().first())
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            Logger.error(throwable, "Could not track ask mood property")
        }
    }

    private suspend fun trackEndingSignal() = coroutineScope {
        try {
            tracker.setEndingSignal(userPreferences().first())
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            Logger.error(throwable, "Could not track ending signal property!")
        }
    }

    /**
     * The steps swallow their own errors, so success is returned even if every property failed;
     * failure is reached only when something escapes a step's catch, such as an exception thrown
     * while logging.
     */
    override suspend fun doWork(): Result = try {
        trackCollectionCount()
        trackNotificationStatus()
        trackEndingSignal()
        trackLoggedInState()
        trackCollectivityUser()
        trackAskMood()
        Logger.info("Synced user properties!")
        Result.success()
    } catch (throwable: Throwable) {
        // Rethrown so WorkManager sees the cancellation rather than a failed result.
        if (throwable is CancellationException) throw throwable
        Logger.error(throwable, "Could not sync user properties!")
        Result.failure()
    }
}
