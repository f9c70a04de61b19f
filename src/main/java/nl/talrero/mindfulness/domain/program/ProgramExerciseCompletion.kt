package nl.talrero.mindfulness.domain.program

import nl.talrero.mindfulness.domain.exercises.ProgressAwareExerciseUseCase

class ProgramExerciseCompletion(
    private val getCompletedExercisesIdentifiers: ProgressAwareExerciseUseCase,
    private val programRepository: ProgramRepository,
) {

}
