/*
 * Builds a one-time snapshot of a program's exercises, with each isCompleted flag set from the
 * stored completions. getExercisesForProgram pairs the program flow with the completed-exercises
 * flow and passes each pair through updateExercisesMetaData.
 */
package nl.talrero.mindfulness.domain.exercises

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import app.exercise2.CompletedExercise
import app.exercise2.Exercise
import nl.talrero.mindfulness.domain.program.ProgramRepository
import app.exercise.ExerciseProgram
import app.repository.ExerciseSelector

class ExerciseMetaDataUpdater(
    private val programRepository: ProgramRepository,
    private val progressRepository: ExerciseSelector
) {
    suspend fun getExercisesForProgram(programId: String): List<Exercise> {
        // combine emits only after both flows have produced a value, and first then takes that
        // single result and stops collecting, so later completions do not show up in the returned
        // list.
        return combine(
            programRepository.observeProgram(programId),
            progressRepository.observeCompletedExercises(),
            ::updateExercisesMetaData
        ).first()
    }

    private fun updateExercisesMetaData(
        exerciseProgram: ExerciseProgram,
        completedExercises: List<CompletedExercise>
    ): List<Exercise> {
        // A key is built from the three ids of each exercise and checked with `in`, which relies
        // on CompletedExercise equals against every stored entry.
        return exerciseProgram.exercises()
            .map { exercise ->
                CompletedExercise(
                    id = exercise.id,
                    programId = exercise.programId,
                    programExerciseId = exercise.programExerciseId
                )
                    .let { completedExercise -> completedExercise in completedExercises }
                    .let { exercise.copy(isCompleted = it) }
            }
    }
}
