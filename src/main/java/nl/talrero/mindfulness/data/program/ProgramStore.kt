package nl.talrero.mindfulness.data.program

import kotlinx.coroutines.flow.Flow

/**
 * Both flows report null when nothing is stored, and passing null to a setter clears the value.
 */
interface ProgramStore {
    /** Active program id (null if none). */
    val activeProgramFlow: Flow<String?>


    /** Last played exercise (null if none). */
    val lastPlayedExerciseFlow: Flow<String?>


    /** Set the active program id. */
    fun setActiveProgramId(id: String?)


    /** Set the last played exercise. */
    fun setLastPlayedExercise(index: String?)
}
