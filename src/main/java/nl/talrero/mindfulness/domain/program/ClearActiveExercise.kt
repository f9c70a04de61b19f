/*
 * Clears a program's active exercise by passing null as activeExerciseId to the repository for
 * that program's id.
 */
package nl.talrero.mindfulness.domain.program

import app.exercise.ExerciseProgram

class ClearActiveExercise(
    private val programRepository: ProgramRepository,
) {
    fun clearActiveExercise(program: ExerciseProgram) {
        programRepository.setActiveExercise(program.id, activeExerciseId = null)
    }
}
