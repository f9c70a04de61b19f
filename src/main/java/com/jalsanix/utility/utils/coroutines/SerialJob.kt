package com.jalsanix.utility.utils.coroutines

import java.util.concurrent.CancellationException
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Utility class for running methods in serial
 * Submitting a new runnable will cancel any previous method
 *
 * The runnable method should be a suspend method that can be cancelled using coroutines
 */
public class SerialJob(
        private val onCancel: ((e: CancellationException) -> Unit)? = null
) {
    /**
     * A job that will cancel any previously existing jobs when set
     */
    private var job by JobCancelDelegate(null)

    /**
     * If the async job is active it will be cancelled. Any runnable which contains `delay()` or `yield()`
     * will be cancelled. If the runnable is already running and does not check for cancellation, unexpected
     * behavior could occur.
     */
    public fun cancel(cause: CancellationException? = null): Unit? = job?.cancel(cause)

    /**
     * Runs the [runnable] a in a serial manner. Consecutive calls will cancel previous runnables
     *
     * Note: runnable should be cancellable. If it's a job that should be completed, use another
     * method of autocompletion
     */
    public suspend fun <R> runSerially(runnable: suspend () -> R): R? = coroutineScope {
        // async runs as a child of this call's scope, so a failure in runnable surfaces through
        // await() and fails this call.
        val newJob = async {
            runnable()
        }

        // Assigning here cancels whatever job the previous call stored, so only the latest
        // runnable keeps running.
        synchronized(this@SerialJob) { job = newJob }

        // A job cancelled by a newer call throws from await(). A child cancelled this way does not
        // cancel the enclosing scope, so this call returns null instead of failing.
        try {
            newJob.await()
        } catch (e: CancellationException) {
            onCancel?.invoke(e)
            null
        }
    }

    /**
     * Delegate for setting a new job and cancelling the previous existing one
     */
    private class JobCancelDelegate(value: Job?): ObservableProperty<Job?>(value) {
        override fun afterChange(property: KProperty<*>, oldValue: Job?, newValue: Job?) {
            // Only the old job is touched. The new one is left running.
            oldValue?.cancel()
        }
    }
}
