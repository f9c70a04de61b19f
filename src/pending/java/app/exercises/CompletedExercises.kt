package app.exercises

import v5.c_2

data class CompletedExercises(
    @c_2("completedExercises")
    val completedExercises: HashSet<ExerciseIdentifier> = hashSetOf(),
    @c_2("totalCompletedExercises")
    var totalCompletedExercises: Int = 0
) {
    /**
     * Equality covers all three fields, so one id under different program ids makes separate set
     * entries.
     */
    data class ExerciseIdentifier(
        @c_2("id") val id: String,
        @c_2("programId") val programId: String?,
        @c_2("programExerciseId") val programExerciseId: String?
    )
}
