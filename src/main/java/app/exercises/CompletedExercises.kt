/*
 * Holds a Gson-serializable record of completed exercises: a set of identifiers and a separately
 * stored total.
 */
package app.exercises

import com.google.gson.annotations.SerializedName

data class CompletedExercises(
    @SerializedName("completedExercises")
    val completedExercises: HashSet<ExerciseIdentifier> = hashSetOf(),
    @SerializedName("totalCompletedExercises")
    var totalCompletedExercises: Int = 0
) {
    /**
     * Equality covers all three fields, so the set keeps one entry per distinct triple.
     */
    data class ExerciseIdentifier(
        @SerializedName("id") val id: String,
        @SerializedName("programId") val programId: String?,
        @SerializedName("programExerciseId") val programExerciseId: String?
    )
}
