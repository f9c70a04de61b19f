/*
 * Invokable use case that passes both ids unchanged to ProgramRepository.completeExercise.
 */
package nl.talrero.mindfulness.domain.program

class CompleteExercise(
    private val programRepository: ProgramRepository,
) {
    operator fun invoke(exerciseId: String, programId: String) {
        programRepository.completeExercise(exerciseId, programId)
    }
}
