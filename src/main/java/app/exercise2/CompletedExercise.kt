package app.exercise2

import java.io.Serializable

/**
 * Identifies one played exercise, inside a program or on its own. Equal when the three ids are.
 */
open class CompletedExercise(
    open val id: String,
    open val programId: String? = null,
    open val programExerciseId: String? = null,
) : Serializable {
    override fun equals(other: Any?): Boolean =
        other is CompletedExercise && id == other.id && programId == other.programId &&
            programExerciseId == other.programExerciseId

    override fun hashCode(): Int = listOf(id, programId, programExerciseId).hashCode()
}
