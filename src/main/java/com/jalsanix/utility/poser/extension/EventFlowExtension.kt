/*
 * Runs a suspending collector for each unhandled event from an EventFlow, collecting with
 * lifecycle awareness inside a composable.
 */
package com.jalsanix.utility.poser.extension

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import event.ActionResult
import event.EventFlow
import kotlinx.coroutines.launch

/**
 * Handler for [EventFlow]
 */
@Composable
public fun <T> EventFlow<out T>.RetrieveAsEffect(
    vararg keys: Any?,
    collector: suspend (T) -> Unit
) {
    val event: ActionResult<T>? by collectAsStateWithLifecycle(initialValue = null)
    // Lets the effect call the newest collector lambda without restarting when the caller passes a
    // new one.
    val updatedCollector by rememberUpdatedState(collector)
    val scope = rememberCoroutineScope()

    // The effect restarts whenever any key or the event changes.
    event?.let { current ->
        LaunchedEffect(*keys, current) {
            val currentEvent = current.getContentIfNotHandled()
            if (currentEvent != null) {
                // Launched in the composition scope, so a key or event change cancelling the
                // effect doesn't cancel a running collector.
                scope.launch {
                    updatedCollector(currentEvent)
                }
            }
        }
    }
}
