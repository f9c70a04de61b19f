package nl.talrero.mindfulness.domain.generic

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.joda.time.DateTime

class ObserveNewDay() {
  // Emits once right away and then again at the start of every following day.
  operator fun invoke(): Flow<Unit> = flow {
    var last = DateTime.now().millis
    emit(Unit)

    while (true) {
      // Waits from the previous emission until the next midnight; an emission at 22:30 gives a
      // 90-minute delay.
      delay(DateTime.now().plusDays(1).withTimeAtStartOfDay().millis - last)

      last = DateTime.now().millis

      emit(Unit)
    }
  }
}
