/*
 * Emits Unit at once, then again after waiting intervalMillis each time the collector finishes
 * handling an emission, without end.
 */
package nl.talrero.mindfulness.domain.generic.extensions

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun tickerFlow(intervalMillis: Long): Flow<Unit> = flow {
  while (true) {
    emit(Unit)
    delay(intervalMillis)
  }
}
