/*
 * Launches the block in the scope and passes any failure other than cancellation to the optional
 * onError handler, so that failure does not reach the scope.
 */
package com.jalsanix.utility.utils.extensions

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Synonym for launch that takes optional error handling arg
 */
public inline fun CoroutineScope.launchCatching(
    noinline onError: (suspend (Throwable) -> Unit)?,
    noinline block: suspend CoroutineScope.() -> Unit
): Job = launch {
    try {
        block()
    } catch (t: Throwable) {
        // Cancellation is rethrown so the job still ends as cancelled instead of being reported as
        // an error.
        if (t is CancellationException) {
            throw t
        }
        onError?.invoke(t)
    }
}
