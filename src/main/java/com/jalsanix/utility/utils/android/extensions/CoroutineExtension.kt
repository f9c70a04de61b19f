/*
 * Ties Flow collection to a LifecycleOwner and moves catching launches onto the IO dispatcher.
 * collectWhen launches in lifecycleScope and uses repeatOnLifecycle. Collection restarts each time
 * the owner reaches the given state and is cancelled when the owner drops below it. The returned
 * Job ends when the lifecycle is destroyed. The CREATED and STARTED variants only fix the state.
 */
package com.jalsanix.utility.utils.android.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jalsanix.utility.utils.extensions.launchCatching
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.Flow

fun <T> Flow<T>.collectWhen(
    state: Lifecycle.State,
    lifecycleOwner: LifecycleOwner,
    collector: suspend (value: T) -> Unit
): Job {
    return lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(state = state) { collect(collector) }
    }
}

fun <T> Flow<T>.collectWhenCreated(
    lifecycleOwner: LifecycleOwner,
    collector: suspend (value: T) -> Unit
): Job {
    return collectWhen(Lifecycle.State.CREATED, lifecycleOwner, collector)
}

fun <T> Flow<T>.collectWhenStarted(
    lifecycleOwner: LifecycleOwner,
    collector: suspend (value: T) -> Unit
): Job {
    return collectWhen(Lifecycle.State.STARTED, lifecycleOwner, collector)
}

fun CoroutineScope.launchCatching(
    onError: (suspend (Throwable) -> Unit)? = null,
    block: suspend CoroutineScope.() -> Unit
): Job {
    // Adding Dispatchers.IO replaces only the dispatcher and keeps this scope's Job, so cancelling
    // the scope still cancels the block.
    return (this + Dispatchers.IO).launchCatching(onError, block)
}
