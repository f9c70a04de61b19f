package nl.talrero.mindfulness.presentation.exercises.model

/**
 * The exercises tab's sections: the open lists (favorites, recent, popular), then the locked member
 * exercises ("my exercises", register/login call to action) and the locked collectivity ones (voucher).
 */
data class ExercisesOverviewUiModel(
    val favorites: List<ExerciseUiModel>,
    val recent: List<ExerciseUiModel>,
    val popular: List<ExerciseUiModel>,
    val registered: List<ExerciseUiModel>,
    val others: List<ExerciseUiModel>,
    val showRegister: Boolean,
    val totalCount: Int,
    val areFiltersActive: Boolean,
) {
    val searchLabel: Int get() = totalCount
    val isEmpty: Boolean get() = totalCount == 0
    val showClearFilters: Boolean get() = areFiltersActive
}
