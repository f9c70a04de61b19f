/*
 * Adapts a program flow into a flow of today's exercises. Each collected program goes to
 * ActiveExerciseCollector, which emits one exercise or null.
 */
package nl.talrero.mindfulness.domain.program

import app.exercise2.Exercise
import app.exercise.ExerciseProgram
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ActiveExerciseFlow(private val flow: Flow<ExerciseProgram>) : Flow<Exercise?> {
    override suspend fun collect(collector: FlowCollector<Exercise?>) {
        flow.collect(
            ActiveExerciseCollector(collector)
        )
    }
}
