package event

import kotlinx.coroutines.flow.StateFlow

/**
 * The latest event of an [mvvm.EventChannel], or null before the first one.
 */
typealias EventFlow<T> = StateFlow<ActionResult<T>?>
