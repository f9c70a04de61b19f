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
    val first: List<Exercise> get() = guestExercises
    val after: List<Exercise> get() = if (memberAccessible) memberExercises else emptyList()
    val upcoming: List<Exercise> get() = if (collectivityAccessible) collectivityExercises else emptyList()
    val upcomingSecond: List<Exercise> get() = if (memberAccessible) emptyList() else memberExercises
    val others: List<Exercise> get() = if (collectivityAccessible) emptyList() else collectivityExercises
}
