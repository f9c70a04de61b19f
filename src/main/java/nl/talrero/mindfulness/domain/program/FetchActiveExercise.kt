/*
 * Returns the active program's exercise for today, or null if it has none, from the first emission
 * only, then stops collecting.
 */
package nl.talrero.mindfulness.domain.program

import app.exercise2.Exercise
import kotlinx.coroutines.flow.first

class FetchActiveExercise(
    private val programRepository: ProgramRepository,
) {
    suspend operator fun invoke(): Exercise? {
        return ActiveExerciseFlow(programRepository.observeActiveProgram()).first()
    }
}
