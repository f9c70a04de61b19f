/*
 * Declares program storage: three Flow readers for all programs, one program by id and the active
 * program. It also has two writers, one for completion and one for the active exercise, which
 * ClearActiveExercise sets to null.
 */
package nl.talrero.mindfulness.domain.program

import app.exercise.ExerciseProgram
import kotlinx.coroutines.flow.Flow

interface ProgramRepository {
    fun observePrograms() : Flow<List<ExerciseProgram>>
    fun observeProgram(programId: String) : Flow<ExerciseProgram>

    /**
     * Observes the currently active ExerciseProgram.
     */
    fun observeActiveProgram() : Flow<ExerciseProgram>

    fun completeExercise(exerciseId: String?, programId: String)

    fun setActiveExercise(programId: String, activeExerciseId: String?)
}
