package app.exercise2

/**
 * The exercises tab's content by user group. Member and collectivity exercises are open when the user
 * has that group; the sections the overview is shown in follow from that.
 */
data class ExercisesOverview(
    val memberExercises: List<Exercise>,
    val memberAccessible: Boolean,
    val collectivityExercises: List<Exercise>,
    val collectivityAccessible: Boolean,
    val guestExercises: List<Exercise>,
) {
    val openGuestExercises: List<Exercise> get() = guestExercises
    val unlockedMemberExercises: List<Exercise> get() = if (memberAccessible) memberExercises else emptyList()
    val unlockedCollectivityExercises: List<Exercise> get() = if (collectivityAccessible) collectivityExercises else emptyList()
    val lockedMemberExercises: List<Exercise> get() = if (memberAccessible) emptyList() else memberExercises
    val lockedCollectivityExercises: List<Exercise> get() = if (collectivityAccessible) emptyList() else collectivityExercises
}
