/*
 * Holds an ExerciseSelector in a private field and declares no members.
 */
package nl.talrero.mindfulness.domain.program

import app.repository.ExerciseSelector

class ExerciseProgramProgress(
    private val progressRepository: ExerciseSelector,
) {

}
