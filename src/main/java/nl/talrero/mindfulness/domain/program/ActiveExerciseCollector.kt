package nl.talrero.mindfulness.domain.program

import app.exercise2.Exercise
import app.exercise.ExerciseProgram
import kotlinx.coroutines.flow.FlowCollector

internal class ActiveExerciseCollector(
    private val collector: FlowCollector<Exercise?>,
) : FlowCollector<ExerciseProgram> {

    // Emits today's exercise of the program, tagged with the program id, or null if there is none.
    override suspend fun emit(value: ExerciseProgram) {
        // If several exercises count as today's, firstOrNull takes the earliest. If none does,
        // null is emitted and the copy below is skipped.
        val todaysExercise: Exercise = value.exercises().firstOrNull { exercise ->
            exercise.isTodaysExercise
        } ?: return collector.emit(null)

        return collector.emit(todaysExercise.copy(programId = value.id))
    }
}
