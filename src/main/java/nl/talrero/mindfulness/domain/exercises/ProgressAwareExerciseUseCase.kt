/*
 * Holds an ExerciseSelector reference but declares no methods that use it.
 */
package nl.talrero.mindfulness.domain.exercises

import app.repository.ExerciseSelector

class ProgressAwareExerciseUseCase(
    private val progressRepository: ExerciseSelector
) {

}
